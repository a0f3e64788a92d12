/*
 * Binds the payment detail screen. Its action bar has back and report-problem icons plus a title
 * and separator, and it includes two detail layouts, one default and one refunded, each wrapped in
 * its own binding. inflate feeds the inflated root to bind. bind finds the views in a fixed order,
 * binds each included layout as soon as its root is found, and throws a NullPointerException
 * naming the first absent id. Both nested bindings exist on every successfully built instance.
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

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  /**
   * Binding for the included default details layout, created in bind from the view found under
   * paymentDetailsDefaultLayout.
   */
  @NonNull
  public final LayoutPaymentDetailsDefaultBinding paymentDetailsDefaultLayout;

  /**
   * Binding for the included refunded details layout, present together with the default one on
   * every instance.
   */
  @NonNull
  public final LayoutPaymentDetailsRefundedBinding paymentDetailsRefundedLayout;

  @NonNull
  public final ImageView reportProblemActionBarMenuImageView;

  private FragmentPaymentHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView,
      @NonNull LayoutPaymentDetailsDefaultBinding paymentDetailsDefaultLayout,
      @NonNull LayoutPaymentDetailsRefundedBinding paymentDetailsRefundedLayout,
      @NonNull ImageView reportProblemActionBarMenuImageView) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.paymentDetailsDefaultLayout = paymentDetailsDefaultLayout;
    this.paymentDetailsRefundedLayout = paymentDetailsRefundedLayout;
    this.reportProblemActionBarMenuImageView = reportProblemActionBarMenuImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_history_detail, parent, false);
    // Requires a non-null parent when true, since the parent is dereferenced only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, keeping the id of the view being checked
    // ready for the error message.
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

      id = R.id.paymentDetailsDefaultLayout;
      View paymentDetailsDefaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsDefaultLayout == null) {
        break missingId;
      }
      // Runs before the refunded layout and the report icon are looked up, so an exception from
      // this nested bind ends the method first, without the missing-view message below.
      LayoutPaymentDetailsDefaultBinding binding_paymentDetailsDefaultLayout = LayoutPaymentDetailsDefaultBinding.bind(paymentDetailsDefaultLayout);

      id = R.id.paymentDetailsRefundedLayout;
      View paymentDetailsRefundedLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsRefundedLayout == null) {
        break missingId;
      }
      // Same pattern as the default layout: lookup, null check, then nested binding.
      LayoutPaymentDetailsRefundedBinding binding_paymentDetailsRefundedLayout = LayoutPaymentDetailsRefundedBinding.bind(paymentDetailsRefundedLayout);

      id = R.id.reportProblemActionBarMenuImageView;
      ImageView reportProblemActionBarMenuImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reportProblemActionBarMenuImageView == null) {
        break missingId;
      }

      return new FragmentPaymentHistoryDetailBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          binding_paymentDetailsDefaultLayout, binding_paymentDetailsRefundedLayout,
          reportProblemActionBarMenuImageView);
    }
    // Example: a layout lacking the refunded include yields Missing required view with ID:
    // package:id/paymentDetailsRefundedLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
