/*
 * Binds the deposit payment result bottom sheet, whose ConstraintLayout root holds two included
 * sub-layouts, an error layout and a success layout. bind finds each included root by id and hands
 * it to that sub-layout's own binding class, so these fields are nested bindings rather than plain
 * views, and their children are reached through them. inflate builds the tree from
 * R.layout.bottom_sheet_deposit_payment_result and delegates to bind.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetDepositPaymentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under R.id.paymentErrorBottomSheetRootView; its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutPaymentErrorBinding paymentErrorBottomSheetRootView;

  @NonNull
  public final LayoutReservationDepositFeeSuccessBinding paymentSuccessBottomSheetRootView;

  @NonNull
  public final ConstraintLayout reservationCreationDepositFeeResultBottomSheetRootView;

  private BottomSheetDepositPaymentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPaymentErrorBinding paymentErrorBottomSheetRootView,
      @NonNull LayoutReservationDepositFeeSuccessBinding paymentSuccessBottomSheetRootView,
      @NonNull ConstraintLayout reservationCreationDepositFeeResultBottomSheetRootView) {
    this.rootView = rootView;
    this.paymentErrorBottomSheetRootView = paymentErrorBottomSheetRootView;
    this.paymentSuccessBottomSheetRootView = paymentSuccessBottomSheetRootView;
    this.reservationCreationDepositFeeResultBottomSheetRootView = reservationCreationDepositFeeResultBottomSheetRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDepositPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDepositPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root instead of parent;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_deposit_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDepositPaymentResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentErrorBottomSheetRootView;
      // Looked up as a plain View, since only its presence is checked here; typing its children is
      // left to the nested bind.
      View paymentErrorBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorBottomSheetRootView == null) {
        break missingId;
      }
      // Any exception from LayoutPaymentErrorBinding.bind propagates from here, before the success
      // layout is looked up.
      LayoutPaymentErrorBinding binding_paymentErrorBottomSheetRootView = LayoutPaymentErrorBinding.bind(paymentErrorBottomSheetRootView);

      id = R.id.paymentSuccessBottomSheetRootView;
      View paymentSuccessBottomSheetRootView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessBottomSheetRootView == null) {
        break missingId;
      }
      // Same pattern as the error layout: the found view becomes the root of a nested
      // LayoutReservationDepositFeeSuccessBinding.
      LayoutReservationDepositFeeSuccessBinding binding_paymentSuccessBottomSheetRootView = LayoutReservationDepositFeeSuccessBinding.bind(paymentSuccessBottomSheetRootView);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout reservationCreationDepositFeeResultBottomSheetRootView = (ConstraintLayout) rootView;

      return new BottomSheetDepositPaymentResultBinding((ConstraintLayout) rootView, binding_paymentErrorBottomSheetRootView, binding_paymentSuccessBottomSheetRootView, reservationCreationDepositFeeResultBottomSheetRootView);
    }
    // id here can only be one of the two included-root ids, since the nested bind calls do not
    // change it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
