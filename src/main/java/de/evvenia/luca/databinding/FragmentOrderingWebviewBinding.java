/*
 * Binds the fragment_ordering_webview layout, whose two required descendants are a
 * LinearProgressIndicator and a WebView. inflate builds the tree, and bind finds both by id before
 * constructing the holder, throwing with the id's resource name if either is absent.
 */
package de.evvenia.luca.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;

public final class FragmentOrderingWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final WebView orderingWebView;

  private FragmentOrderingWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull WebView orderingWebView) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.orderingWebView = orderingWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderingWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderingWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. Attachment is
    // done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ordering_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderingWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // loadingIndicator is checked first, so if both views are absent the message names
    // loadingIndicator.
    missingId: {
      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.orderingWebView;
      // A view of another class under this id fails the assignment cast to WebView with
      // ClassCastException.
      WebView orderingWebView = ViewBindings.findChildViewById(rootView, id);
      if (orderingWebView == null) {
        break missingId;
      }

      return new FragmentOrderingWebviewBinding((ConstraintLayout) rootView, loadingIndicator,
          orderingWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
