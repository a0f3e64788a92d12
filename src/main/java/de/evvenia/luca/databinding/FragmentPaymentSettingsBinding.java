/*
 * Binds the views of the payment settings layout to typed, final fields, so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind resolves each required child id in a fixed order and then calls the private
 * constructor. bind can also wrap a view that was inflated elsewhere. Once built, the binding only
 * holds references and does no further work.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * paymentSettingsRootView.
   */
  private final ConstraintLayout rootView;

  public final ImageView actionBarBackButtonImageView;

  public final View actionBarSeparatorView;

  public final TextView actionBarTitleTextView;

  public final RecyclerView addressesRecycleView;

  public final TextView billingAddressTitle;

  public final LinearProgressIndicator loadingIndicator;

  public final RecyclerView paymentMethodRecycleView;

  public final TextView paymentMethodTitle;

  /**
   * Not found by id: bind fills it by casting rootView itself, so it is an alias of the root.
   */
  public final ConstraintLayout paymentSettingsRootView;

  private FragmentPaymentSettingsBinding(ConstraintLayout rootView,
      ImageView actionBarBackButtonImageView, View actionBarSeparatorView,
      TextView actionBarTitleTextView, RecyclerView addressesRecycleView,
      TextView billingAddressTitle, LinearProgressIndicator loadingIndicator,
      RecyclerView paymentMethodRecycleView, TextView paymentMethodTitle,
      ConstraintLayout paymentSettingsRootView) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.addressesRecycleView = addressesRecycleView;
    this.billingAddressTitle = billingAddressTitle;
    this.loadingIndicator = loadingIndicator;
    this.paymentMethodRecycleView = paymentMethodRecycleView;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentSettingsRootView = paymentSettingsRootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPaymentSettingsBinding inflate(LayoutInflater inflater) {
    // With no parent the root is inflated detached, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static FragmentPaymentSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root instead of the
    // parent, which is what bind needs; attaching is then done by hand below, and a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_payment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPaymentSettingsBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break, id still names the first view that
    // was not found, and later ids are never checked.
    missingId: {
      id = R.id.actionBarBackButtonImageView;
      // If the id exists but belongs to a view of another type, this cast throws
      // ClassCastException instead of the missing-view error.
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

      id = R.id.addressesRecycleView;
      RecyclerView addressesRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (addressesRecycleView == null) {
        break missingId;
      }

      id = R.id.billingAddressTitle;
      TextView billingAddressTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (billingAddressTitle == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.paymentMethodRecycleView;
      RecyclerView paymentMethodRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecycleView == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      TextView paymentMethodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws after every child lookup has
      // already passed.
      ConstraintLayout paymentSettingsRootView = (ConstraintLayout) rootView;

      return new FragmentPaymentSettingsBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          addressesRecycleView, billingAddressTitle, loadingIndicator, paymentMethodRecycleView,
          paymentMethodTitle, paymentSettingsRootView);
    }
    // Example: if billingAddressTitle is absent, the first four lookups pass and id holds
    // R.id.billingAddressTitle, so getResourceName gives a name of the form
    // package:id/billingAddressTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
