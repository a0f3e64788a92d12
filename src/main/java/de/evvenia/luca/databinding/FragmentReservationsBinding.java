/*
 * Binds the reservations-list layout. The inflate methods create the tree from
 * R.layout.fragment_reservations and pass its root to bind, which looks up each required child by
 * ID and builds the binding, or throws naming the first ID it could not find. Two children are
 * sub-layouts: bind locates their root views and wraps each in its own binding class, so callers
 * reach their contents through emptyLayout and errorLayout.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.DebounceSwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentReservationsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast and any view type is
   * accepted.
   */
  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  /**
   * Holds a nested binding built from the view with ID emptyLayout rather than that view itself;
   * errorLayout is built the same way.
   */
  @NonNull
  public final LayoutReservationsEmptyBinding emptyLayout;

  @NonNull
  public final LayoutReservationsErrorBinding errorLayout;

  /**
   * The cast in bind requires the layout to declare a DebounceSwipeRefreshLayout, or a subclass,
   * at this ID.
   */
  @NonNull
  public final DebounceSwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView reservationsRecyclerView;

  private FragmentReservationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull LayoutReservationsEmptyBinding emptyLayout,
      @NonNull LayoutReservationsErrorBinding errorLayout,
      @NonNull DebounceSwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView reservationsRecyclerView) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.refreshLayout = refreshLayout;
    this.reservationsRecyclerView = reservationsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root; attaching, when asked, is done
    // explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View rootView) {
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

      id = R.id.emptyLayout;
      // Only presence is checked here; the view is then passed as the root to the nested binding's
      // bind.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // If this call throws, the lookups after it never run.
      LayoutReservationsEmptyBinding emptyLayout = LayoutReservationsEmptyBinding.bind(emptyView);

      id = R.id.errorLayout;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutReservationsErrorBinding errorLayout = LayoutReservationsErrorBinding.bind(errorView);

      id = R.id.refreshLayout;
      DebounceSwipeRefreshLayout refreshLayout = (DebounceSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reservationsRecyclerView;
      RecyclerView reservationsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reservationsRecyclerView == null) {
        break missingId;
      }

      return new FragmentReservationsBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView, emptyLayout,
          errorLayout, refreshLayout, reservationsRecyclerView);
    }
    // Every lookup assigns id first, so id names the failed one; for emptyLayout and errorLayout
    // it is the outer ID, not one inside the sub-layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
