/*
 * Binds the payment screen layout: a back button, separator and title forming an action bar, a
 * loading indicator, and an included intro layout wrapped in its own binding class. inflate leads
 * into bind, which finds each view by id and stops at the first missing one with a
 * NullPointerException naming it. Otherwise it returns an instance whose public final fields refer
 * to those views.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  /**
   * Nested binding for the included intro layout rather than a plain View, giving typed access to
   * that layout.
   */
  @NonNull
  public final LayoutPaymentIntroBinding paymentIntroLayout;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull LinearProgressIndicator loadingIndicator,
      @NonNull LayoutPaymentIntroBinding paymentIntroLayout) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.loadingIndicator = loadingIndicator;
    this.paymentIntroLayout = paymentIntroLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here even when a parent is given; the parent only lends layout
    // params, and the view is added below if requested.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order; the first null breaks out of the labeled block with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.actionBarBackButtonImageView;
      ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackButtonImageView == null) {
        break missingId;
      }

      id = R.id.actionBarSeparatorView;
      // Kept as a plain View, so no cast is needed and a view of any type with this id is
      // accepted.
      View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSeparatorView == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.paymentIntroLayout;
      // Only the included layout's root is found here; it is then passed to
      // LayoutPaymentIntroBinding.bind, and an exception thrown there is not caught, so it leaves
      // this method without the message built below.
      View paymentIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentIntroLayout == null) {
        break missingId;
      }
      LayoutPaymentIntroBinding binding_paymentIntroLayout = LayoutPaymentIntroBinding.bind(paymentIntroLayout);

      return new FragmentPaymentBinding((ConstraintLayout) rootView, actionBarBackButtonImageView,
          actionBarSeparatorView, actionBarTitleTextView, loadingIndicator,
          binding_paymentIntroLayout);
    }
    // Reached only through a break, so id holds the missing view's id, e.g.
    // package:id/loadingIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
