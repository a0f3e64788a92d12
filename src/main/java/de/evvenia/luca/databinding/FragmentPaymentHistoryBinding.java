/*
 * Resolves the views of the payment history screen. These are an action bar with back, title and
 * help icons and a separator, a payments list, a swipe refresh layout and a new payment button. An
 * empty state adds a title, a description, an icon and a constraint Group. Both inflate overloads
 * end in bind, which looks up eleven ids in a fixed order and stops with a NullPointerException at
 * the first absent one. Otherwise it builds an immutable instance. The root ConstraintLayout is
 * reachable both through getRoot and through paymentHistoryRootLayout, which are the same object.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.DebounceSwipeRefreshLayout;
import de.evvenia.luca.ui.RecyclerViewWithFadingEdgeAndPadding;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final TextView emptyDescriptionTextView;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of the views it
   * references, so several views can be shown or hidden together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView emptyIconImageView;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final ImageView helpActionBarMenuImageView;

  @NonNull
  public final MaterialButton newPaymentButton;

  /**
   * Same instance as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout paymentHistoryRootLayout;

  /**
   * Typed as RecyclerViewWithFadingEdgeAndPadding, so the view with this id must be of that class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final RecyclerViewWithFadingEdgeAndPadding paymentsList;

  @NonNull
  public final DebounceSwipeRefreshLayout refreshLayout;

  private FragmentPaymentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull TextView emptyDescriptionTextView,
      @NonNull Group emptyGroup, @NonNull ImageView emptyIconImageView,
      @NonNull TextView emptyTitleTextView, @NonNull ImageView helpActionBarMenuImageView,
      @NonNull MaterialButton newPaymentButton, @NonNull ConstraintLayout paymentHistoryRootLayout,
      @NonNull RecyclerViewWithFadingEdgeAndPadding paymentsList,
      @NonNull DebounceSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyGroup = emptyGroup;
    this.emptyIconImageView = emptyIconImageView;
    this.emptyTitleTextView = emptyTitleTextView;
    this.helpActionBarMenuImageView = helpActionBarMenuImageView;
    this.newPaymentButton = newPaymentButton;
    this.paymentHistoryRootLayout = paymentHistoryRootLayout;
    this.paymentsList = paymentsList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container; the caller must add getRoot to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while the false flag
    // keeps it unattached until addView below.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup the break leaves id set to that lookup's value, so the message names
    // exactly the first missing view; views after it are not checked.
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

      id = R.id.emptyDescriptionTextView;
      TextView emptyDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyIconImageView;
      ImageView emptyIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyIconImageView == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.helpActionBarMenuImageView;
      ImageView helpActionBarMenuImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpActionBarMenuImageView == null) {
        break missingId;
      }

      id = R.id.newPaymentButton;
      MaterialButton newPaymentButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (newPaymentButton == null) {
        break missingId;
      }

      // No null check here, since the root was passed in as non-null; only its type is checked, by
      // the cast.
      ConstraintLayout paymentHistoryRootLayout = (ConstraintLayout) rootView;

      id = R.id.paymentsList;
      // A null here means no view with this id exists; a view of another class with this id causes
      // ClassCastException instead of the missing-view error.
      RecyclerViewWithFadingEdgeAndPadding paymentsList = (RecyclerViewWithFadingEdgeAndPadding) ViewBindings.findChildViewById(rootView, id);
      if (paymentsList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      DebounceSwipeRefreshLayout refreshLayout = (DebounceSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentPaymentHistoryBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          emptyDescriptionTextView, emptyGroup, emptyIconImageView, emptyTitleTextView,
          helpActionBarMenuImageView, newPaymentButton, paymentHistoryRootLayout, paymentsList,
          refreshLayout);
    }
    // Example: with the help icon absent, the lookups after it are skipped, id is
    // R.id.helpActionBarMenuImageView, and the message reads Missing required view with ID:
    // package:id/helpActionBarMenuImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
