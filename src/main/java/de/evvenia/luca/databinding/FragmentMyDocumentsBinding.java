/*
 * Holds typed references to the views of the fragment_my_documents layout: action bar, banner
 * area, loading indicator, document list and primary button. Both inflate methods end in bind,
 * which can also be called directly on an existing root. bind checks the eight required children
 * in declaration order and builds the binding only when all are found. Otherwise it throws with
 * the name of the first missing id. Fields are final and set once, so a binding stays tied to the
 * tree it was built from.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ScrollView bannerScrollView;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final RecyclerView myDocumentsRecyclerView;

  @NonNull
  public final MaterialButton primaryActionButton;

  /**
   * Called only from bind after all eight lookups succeeded. The order of arguments must match the
   * order of the fields, since several share a type and a swap would still compile.
   */
  private FragmentMyDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull LinearLayout bannerLayout,
      @NonNull ScrollView bannerScrollView, @NonNull LinearProgressIndicator loadingIndicator,
      @NonNull RecyclerView myDocumentsRecyclerView,
      @NonNull MaterialButton primaryActionButton) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.bannerLayout = bannerLayout;
    this.bannerScrollView = bannerScrollView;
    this.loadingIndicator = loadingIndicator;
    this.myDocumentsRecyclerView = myDocumentsRecyclerView;
    this.primaryActionButton = primaryActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params only; attaching is
    // done below through addView. That call needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_my_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDocumentsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actionBarBackButtonImageView;
      ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackButtonImageView == null) {
        break missingId;
      }

      id = R.id.actionBarSeparatorView;
      View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSeparatorView == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.bannerScrollView;
      ScrollView bannerScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bannerScrollView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      // The cast assumes the view with this id is a LinearProgressIndicator; a view of another
      // class raises ClassCastException here rather than the missing-view exception below.
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.myDocumentsRecyclerView;
      RecyclerView myDocumentsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      MaterialButton primaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null at this
      // point.
      return new FragmentMyDocumentsBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView, bannerLayout,
          bannerScrollView, loadingIndicator, myDocumentsRecyclerView, primaryActionButton);
    }
    // After a break, id still names the lookup that failed. If, say, primaryActionButton is
    // missing, id is R.id.primaryActionButton, and its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
