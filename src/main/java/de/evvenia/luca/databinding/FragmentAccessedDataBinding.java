/*
 * Holds typed references to the seven views of the R.layout.fragment_accessed_data layout,
 * including a list, action bar views and a set of empty-state views. A binding comes either from
 * inflate, which inflates the layout and then calls bind on the new root, or from bind alone on a
 * root the caller already has. bind requires every child to be present and the root to be a
 * ConstraintLayout, and throws otherwise. After construction the fields never change.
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

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAccessedDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView accessedDataListView;

  /**
   * Typed as plain View, so any view class carrying this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final TextView emptyDescriptionTextView;

  @NonNull
  public final ImageView emptyImageView;

  /**
   * A ConstraintLayout Group: a visibility change on it is applied to the views it references in
   * the layout, so those views can be shown or hidden with one call.
   */
  @NonNull
  public final Group emptyStateGroup;

  @NonNull
  public final TextView emptyTitleTextView;

  /**
   * Reached only from bind, after all seven lookups succeeded.
   */
  private FragmentAccessedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView accessedDataListView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull TextView emptyDescriptionTextView,
      @NonNull ImageView emptyImageView, @NonNull Group emptyStateGroup,
      @NonNull TextView emptyTitleTextView) {
    this.rootView = rootView;
    this.accessedDataListView = accessedDataListView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyImageView = emptyImageView;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyTitleTextView = emptyTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params
    // until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // expects. parent is still used to build layout params, and attaching is done separately when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_accessed_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessedDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds exactly the ID that
      // was not found.
      id = R.id.accessedDataListView;
      ListView accessedDataListView = ViewBindings.findChildViewById(rootView, id);
      if (accessedDataListView == null) {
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

      // The cast runs only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentAccessedDataBinding((ConstraintLayout) rootView, accessedDataListView,
          actionBarSeparatorView, actionBarTitleTextView, emptyDescriptionTextView, emptyImageView,
          emptyStateGroup, emptyTitleTextView);
    }
    // For example, a layout without emptyImageView yields a message ending in id/emptyImageView,
    // while any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
