/*
 * Binds the document-added success screen to typed references: a ScrollView root holding an action
 * button, an image, a title and a description. inflate builds the tree and hands it to bind, which
 * checks each child by id and throws, naming the first one absent. The root also appears as
 * documentAddedSuccessRootView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentDocumentAddedSuccessBinding implements ViewBinding {
  /**
   * Same object as documentAddedSuccessRootView; getRoot returns it as a ScrollView, so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ScrollView documentAddedSuccessRootView;

  @NonNull
  public final TextView successDescriptionTextView;

  @NonNull
  public final ImageView successImageView;

  @NonNull
  public final TextView successTitleTextView;

  /**
   * bind, the only caller, passes the root twice, once as rootView and once as
   * documentAddedSuccessRootView.
   */
  private FragmentDocumentAddedSuccessBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton actionButton,
      @NonNull ScrollView documentAddedSuccessRootView,
      @NonNull TextView successDescriptionTextView, @NonNull ImageView successImageView,
      @NonNull TextView successTitleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.documentAddedSuccessRootView = documentAddedSuccessRootView;
    this.successDescriptionTextView = successDescriptionTextView;
    this.successImageView = successImageView;
    this.successTitleTextView = successTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentAddedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentAddedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view, then added by hand; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_document_added_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentAddedSuccessBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.actionButton);
      if (actionButton == null) {
        break missingId;
      }

      // Taken from rootView, since the child search skips the root itself. The cast runs after
      // actionButton is found but before the image and texts, so a non-ScrollView root throws
      // ClassCastException even if later children are missing.
      ScrollView documentAddedSuccessRootView = (ScrollView) rootView;

      id = R.id.successDescriptionTextView;
      TextView successDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.successDescriptionTextView);
      if (successDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.successImageView;
      ImageView successImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.successImageView);
      if (successImageView == null) {
        break missingId;
      }

      id = R.id.successTitleTextView;
      TextView successTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.successTitleTextView);
      if (successTitleTextView == null) {
        break missingId;
      }

      return new FragmentDocumentAddedSuccessBinding((ScrollView) rootView, actionButton,
          documentAddedSuccessRootView, successDescriptionTextView, successImageView,
          successTitleTextView);
    }
    // If successImageView and successTitleTextView are both absent, id holds R.id.successImageView
    // and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
