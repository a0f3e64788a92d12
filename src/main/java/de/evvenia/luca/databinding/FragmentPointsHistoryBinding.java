/*
 * Binds the points history layout, including two included sub-layouts, to typed fields. inflate
 * creates the layout and hands its root to bind. bind resolves each child id in order and wraps
 * both included roots in their own bindings by calling their bind methods, then passes everything
 * to the private constructor. Because of this, an included layout whose inner views are missing
 * fails inside its own bind before this binding is built.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.DebounceSwipeRefreshLayout;
import de.evvenia.luca.ui.RecyclerViewWithFadingEdgeAndPadding;

import androidx.viewbinding.ViewBinding;

public final class FragmentPointsHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; pointsHistoryRootLayout refers to the same view.
   */
  private final ConstraintLayout rootView;

  public final ImageView actionBarBackButtonImageView;

  public final View actionBarSeparatorView;

  public final TextView actionBarTitleTextView;

  public final Group contentGroup;

  public final Group emptyGroup;

  public final ImageView infoActionBarMenuImageView;

  public final View lucaPointsSeparatorView;

  /**
   * Binding built from the view found under R.id.pointsBalanceLayout, so callers reach the
   * included views through it and not through a plain view.
   */
  public final LayoutPointsActiveWithBalanceBinding pointsBalanceLayout;

  public final RecyclerViewWithFadingEdgeAndPadding pointsHistoryList;

  public final ConstraintLayout pointsHistoryRootLayout;

  public final DebounceSwipeRefreshLayout refreshLayout;

  /**
   * Binding built from the view found under R.id.retryLayout, exposing the views inside that
   * included layout.
   */
  public final ItemPaymentsLoadingBinding retryLayout;

  private FragmentPointsHistoryBinding(ConstraintLayout rootView,
      ImageView actionBarBackButtonImageView, View actionBarSeparatorView,
      TextView actionBarTitleTextView, Group contentGroup, Group emptyGroup,
      ImageView infoActionBarMenuImageView, View lucaPointsSeparatorView,
      LayoutPointsActiveWithBalanceBinding pointsBalanceLayout,
      RecyclerViewWithFadingEdgeAndPadding pointsHistoryList,
      ConstraintLayout pointsHistoryRootLayout, DebounceSwipeRefreshLayout refreshLayout,
      ItemPaymentsLoadingBinding retryLayout) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.infoActionBarMenuImageView = infoActionBarMenuImageView;
    this.lucaPointsSeparatorView = lucaPointsSeparatorView;
    this.pointsBalanceLayout = pointsBalanceLayout;
    this.pointsHistoryList = pointsHistoryList;
    this.pointsHistoryRootLayout = pointsHistoryRootLayout;
    this.refreshLayout = refreshLayout;
    this.retryLayout = retryLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPointsHistoryBinding inflate(LayoutInflater inflater) {
    // Without a parent the root stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  public static FragmentPointsHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPointsHistoryBinding bind(View rootView) {
    int id;
    // id is updated before every lookup, so the break path reports exactly the first missing view.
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

      id = R.id.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.infoActionBarMenuImageView;
      ImageView infoActionBarMenuImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoActionBarMenuImageView == null) {
        break missingId;
      }

      id = R.id.lucaPointsSeparatorView;
      View lucaPointsSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsSeparatorView == null) {
        break missingId;
      }

      id = R.id.pointsBalanceLayout;
      View pointsBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceLayout == null) {
        break missingId;
      }
      // The include's root is looked up first so that a missing include is reported here. Only
      // then does the nested bind check the views inside it, and an error from that call names an
      // id of the inner layout.
      LayoutPointsActiveWithBalanceBinding binding_pointsBalanceLayout = LayoutPointsActiveWithBalanceBinding.bind(pointsBalanceLayout);

      id = R.id.pointsHistoryList;
      RecyclerViewWithFadingEdgeAndPadding pointsHistoryList = (RecyclerViewWithFadingEdgeAndPadding) ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryList == null) {
        break missingId;
      }

      // Taken from rootView with no lookup, so it cannot reach the missing-view path; a root that
      // is not a ConstraintLayout throws ClassCastException here, before refreshLayout and
      // retryLayout are checked.
      ConstraintLayout pointsHistoryRootLayout = (ConstraintLayout) rootView;

      id = R.id.refreshLayout;
      DebounceSwipeRefreshLayout refreshLayout = (DebounceSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.retryLayout;
      View retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }
      // Same two steps as pointsBalanceLayout: first check that the include exists, then bind its
      // contents.
      ItemPaymentsLoadingBinding binding_retryLayout = ItemPaymentsLoadingBinding.bind(retryLayout);

      return new FragmentPointsHistoryBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          contentGroup, emptyGroup, infoActionBarMenuImageView, lucaPointsSeparatorView,
          binding_pointsBalanceLayout, pointsHistoryList, pointsHistoryRootLayout, refreshLayout,
          binding_retryLayout);
    }
    // Example: if only retryLayout is absent, every earlier step succeeds, including the nested
    // balance binding, and the message ends with the resource name of R.id.retryLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
