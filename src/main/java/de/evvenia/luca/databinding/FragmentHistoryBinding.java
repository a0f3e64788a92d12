/*
 * Holds typed references to the eleven views of the R.layout.fragment_history layout: action bar
 * controls, a list with its content group, and an empty-state set with its own group. Callers
 * obtain a binding through inflate, which inflates the layout and then runs bind on the resulting
 * root, or through bind directly. bind checks each child in field order and stops at the first
 * missing one with a NullPointerException naming its ID. A successful bind fills every field once;
 * getRoot then returns the ConstraintLayout to attach or display.
 */
package de.evvenia.luca.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final ImageView editHistoryActionBarMenuImageView;

  @NonNull
  public final TextView emptyDescriptionTextView;

  @NonNull
  public final ImageView emptyImageView;

  /**
   * A ConstraintLayout Group; setting its visibility applies to the views it references in the
   * layout.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final TextView emptyTitleTextView;

  /**
   * A second Group, separate from emptyStateGroup, so the two sets of referenced views can be
   * switched independently.
   */
  @NonNull
  public final Group historyContentGroup;

  @NonNull
  public final ListView historyListView;

  @NonNull
  public final MaterialButton primaryActionButton;

  /**
   * Private and called only at the end of bind, once all eleven children are known to be non-null.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView,
      @NonNull ImageView editHistoryActionBarMenuImageView,
      @NonNull TextView emptyDescriptionTextView, @NonNull ImageView emptyImageView,
      @NonNull Group emptyStateGroup, @NonNull TextView emptyTitleTextView,
      @NonNull Group historyContentGroup, @NonNull ListView historyListView,
      @NonNull MaterialButton primaryActionButton) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.editHistoryActionBarMenuImageView = editHistoryActionBarMenuImageView;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyImageView = emptyImageView;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyTitleTextView = emptyTitleTextView;
    this.historyContentGroup = historyContentGroup;
    this.historyListView = historyListView;
    this.primaryActionButton = primaryActionButton;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to ConstraintLayout, matching the cast applied
   * in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the view
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent instead of the layout root, so
    // attachToRoot is always false and attaching is done on the next lines. parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // Requires a non-null parent; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves the failing ID in it for the error
      // message.
      id = R.id.actionBarBackButtonImageView;
      ImageView actionBarBackButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackButtonImageView == null) {
        break missingId;
      }

      id = R.id.actionBarSeparatorView;
      View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSeparatorView == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.editHistoryActionBarMenuImageView;
      ImageView editHistoryActionBarMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (editHistoryActionBarMenuImageView == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionTextView;
      TextView emptyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyImageView;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.emptyStateGroup;
      Group emptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.historyContentGroup;
      Group historyContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyContentGroup == null) {
        break missingId;
      }

      id = R.id.historyListView;
      ListView historyListView = ViewBindings.findChildViewById(rootView, id);
      if (historyListView == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      MaterialButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, actionBarBackButtonImageView,
          actionBarSeparatorView, actionBarTitleTextView, editHistoryActionBarMenuImageView,
          emptyDescriptionTextView, emptyImageView, emptyStateGroup, emptyTitleTextView,
          historyContentGroup, historyListView, primaryActionButton);
    }
    // getResourceName gives a package:type/entry string. If historyListView were missing, the
    // message would end in id/historyListView, and only that first gap is reported, even when
    // later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
