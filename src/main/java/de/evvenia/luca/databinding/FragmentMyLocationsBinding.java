/*
 * Gathers the seventeen required views of the fragment_my_locations layout into a holder with one
 * public final field each. inflate creates the tree and calls bind. bind resolves the views by id
 * in alphabetical order and returns a binding only when all are present. Besides the action bar
 * views, the fields cover a search input, a list typed as RecyclerViewWithFadingEdgeAndPadding, a
 * DebounceSwipeRefreshLayout, and separate empty, search-empty and error containers with their
 * texts, images and buttons.
 */
package de.evvenia.luca.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.DebounceSwipeRefreshLayout;
import de.evvenia.luca.ui.RecyclerViewWithFadingEdgeAndPadding;

/**
 * Only the static bind can create an instance, so every public field here is non-null for the
 * lifetime of the object.
 */
public final class FragmentMyLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final MaterialButton contactSupportButton;

  @NonNull
  public final TextView emptyDescriptionTextView;

  @NonNull
  public final ImageView emptyImageView;

  /**
   * A ConstraintLayout found among the root's descendants. It is a different view from rootView
   * even though both have the same class, and the same holds for errorView.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final TextView errorDescriptionTextView;

  @NonNull
  public final ImageView errorIconImageView;

  @NonNull
  public final TextView errorTitleTextView;

  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final MaterialButton exploreLocationsButton;

  @NonNull
  public final RecyclerViewWithFadingEdgeAndPadding myLocationsRecyclerView;

  @NonNull
  public final DebounceSwipeRefreshLayout refreshLayout;

  /**
   * Bound under its own id, separately from searchBarView. It is typed as TextInputEditText so
   * text and input methods are reachable without a cast.
   */
  @NonNull
  public final TextInputEditText searchBarEditText;

  @NonNull
  public final TextInputLayout searchBarView;

  @NonNull
  public final LinearLayout searchEmptyView;

  private FragmentMyLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull MaterialButton contactSupportButton,
      @NonNull TextView emptyDescriptionTextView, @NonNull ImageView emptyImageView,
      @NonNull ConstraintLayout emptyView, @NonNull TextView errorDescriptionTextView,
      @NonNull ImageView errorIconImageView, @NonNull TextView errorTitleTextView,
      @NonNull ConstraintLayout errorView, @NonNull MaterialButton exploreLocationsButton,
      @NonNull RecyclerViewWithFadingEdgeAndPadding myLocationsRecyclerView,
      @NonNull DebounceSwipeRefreshLayout refreshLayout, @NonNull TextInputEditText searchBarEditText,
      @NonNull TextInputLayout searchBarView, @NonNull LinearLayout searchEmptyView) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.contactSupportButton = contactSupportButton;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyImageView = emptyImageView;
    this.emptyView = emptyView;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.errorIconImageView = errorIconImageView;
    this.errorTitleTextView = errorTitleTextView;
    this.errorView = errorView;
    this.exploreLocationsButton = exploreLocationsButton;
    this.myLocationsRecyclerView = myLocationsRecyclerView;
    this.refreshLayout = refreshLayout;
    this.searchBarEditText = searchBarEditText;
    this.searchBarView = searchBarView;
    this.searchEmptyView = searchEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, which is the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentMyLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root and nothing is attached. The
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects.
    // With true, the inflater would hand back parent instead.
    View root = inflater.inflate(R.layout.fragment_my_locations, parent, false);
    if (attachToParent) {
      // Passing true together with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order, and each one overwrites id, so only the first absent view
    // is reported. With emptyView and errorView both missing, the message names emptyView and
    // errorView is never looked up.
    missingId: {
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

      id = R.id.contactSupportButton;
      MaterialButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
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

      id = R.id.emptyView;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorDescriptionTextView;
      TextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorIconImageView;
      ImageView errorIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorIconImageView == null) {
        break missingId;
      }

      id = R.id.errorTitleTextView;
      TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = R.id.errorView;
      ConstraintLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.exploreLocationsButton;
      MaterialButton exploreLocationsButton = ViewBindings.findChildViewById(rootView, id);
      if (exploreLocationsButton == null) {
        break missingId;
      }

      id = R.id.myLocationsRecyclerView;
      // The generic lookup result is cast to RecyclerViewWithFadingEdgeAndPadding at assignment. A
      // plain RecyclerView or any other class under this id throws ClassCastException here.
      RecyclerViewWithFadingEdgeAndPadding myLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myLocationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      DebounceSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchBarEditText;
      TextInputEditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      id = R.id.searchBarView;
      TextInputLayout searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      id = R.id.searchEmptyView;
      LinearLayout searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      // The root cast runs last, after all seventeen children are found. A root of another class
      // therefore fails with ClassCastException only when no child is missing.
      return new FragmentMyLocationsBinding((ConstraintLayout) rootView, actionBarBackButtonImageView,
          actionBarSeparatorView, actionBarTitleTextView, contactSupportButton,
          emptyDescriptionTextView, emptyImageView, emptyView, errorDescriptionTextView,
          errorIconImageView, errorTitleTextView, errorView, exploreLocationsButton,
          myLocationsRecyclerView, refreshLayout, searchBarEditText, searchBarView, searchEmptyView);
    }
    // getResourceName converts the int id into its package:type/entry name, giving a readable
    // message such as one ending in id/searchEmptyView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
