/*
 * Binds the deposit payment bottom sheet layout to typed references for its title and content
 * texts, per-guest and total fee texts, disclaimer and terms texts, a payment method view, a
 * layout barrier and two action buttons. inflate builds the tree from
 * R.layout.bottom_sheet_deposit_payment_process and passes it to bind, and bind can also be called
 * directly on an existing tree. bind resolves all eleven child ids in a fixed order and either
 * returns a fully populated instance or throws on the first id it cannot find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.PaymentMethodView;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetDepositPaymentProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetContentTextView;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  @NonNull
  public final TextView feePerGuestTextView;

  @NonNull
  public final MaterialButton payWithGoogleButton;

  /**
   * A Barrier positions constraints rather than showing content, yet bind requires its id like any
   * other child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier paymentButtonTopBarrier;

  @NonNull
  public final TextView paymentDisclaimerTextView;

  /**
   * The layout must declare this exact custom class under this id; a view of another class under
   * the id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PaymentMethodView paymentMethodView;

  @NonNull
  public final MaterialButton primaryActionButton;

  /**
   * Same object as rootView; it is taken by casting the root, because findChildViewById never
   * matches the root itself.
   */
  @NonNull
  public final ConstraintLayout reservationCreationDepositFeeProcessBottomSheetRootView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView totalFeeAmountTextView;

  @NonNull
  public final TextView totalFeeLabelTextView;

  /**
   * Private, so only bind creates instances, and each public field has already passed its null
   * check.
   */
  private BottomSheetDepositPaymentProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetContentTextView, @NonNull TextView bottomSheetTitleTextView,
      @NonNull TextView feePerGuestTextView, @NonNull MaterialButton payWithGoogleButton,
      @NonNull Barrier paymentButtonTopBarrier, @NonNull TextView paymentDisclaimerTextView,
      @NonNull PaymentMethodView paymentMethodView, @NonNull MaterialButton primaryActionButton,
      @NonNull ConstraintLayout reservationCreationDepositFeeProcessBottomSheetRootView,
      @NonNull TextView termsAndConditionsTextView, @NonNull TextView totalFeeAmountTextView,
      @NonNull TextView totalFeeLabelTextView) {
    this.rootView = rootView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.feePerGuestTextView = feePerGuestTextView;
    this.payWithGoogleButton = payWithGoogleButton;
    this.paymentButtonTopBarrier = paymentButtonTopBarrier;
    this.paymentDisclaimerTextView = paymentDisclaimerTextView;
    this.paymentMethodView = paymentMethodView;
    this.primaryActionButton = primaryActionButton;
    this.reservationCreationDepositFeeProcessBottomSheetRootView = reservationCreationDepositFeeProcessBottomSheetRootView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.totalFeeAmountTextView = totalFeeAmountTextView;
    this.totalFeeLabelTextView = totalFeeLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDepositPaymentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDepositPaymentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than parent, which bind
    // needs; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_deposit_payment_process, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDepositPaymentProcessBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return with id still holding the
    // failed id, which the code after the block reports.
    missingId: {
      id = R.id.bottomSheetContentTextView;
      TextView bottomSheetContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.feePerGuestTextView;
      TextView feePerGuestTextView = ViewBindings.findChildViewById(rootView, id);
      if (feePerGuestTextView == null) {
        break missingId;
      }

      id = R.id.payWithGoogleButton;
      // findChildViewById is generic, so a view with this id but another class fails with
      // ClassCastException here rather than returning null.
      MaterialButton payWithGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (payWithGoogleButton == null) {
        break missingId;
      }

      id = R.id.paymentButtonTopBarrier;
      Barrier paymentButtonTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonTopBarrier == null) {
        break missingId;
      }

      id = R.id.paymentDisclaimerTextView;
      TextView paymentDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodView;
      PaymentMethodView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      MaterialButton primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and that error
      // is raised instead of the missing-id NullPointerException.
      ConstraintLayout reservationCreationDepositFeeProcessBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.totalFeeAmountTextView;
      TextView totalFeeAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalFeeLabelTextView;
      TextView totalFeeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeLabelTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every public field is non-null.
      return new BottomSheetDepositPaymentProcessBinding((ConstraintLayout) rootView,
          bottomSheetContentTextView, bottomSheetTitleTextView, feePerGuestTextView, payWithGoogleButton, paymentButtonTopBarrier, paymentDisclaimerTextView, paymentMethodView, primaryActionButton, reservationCreationDepositFeeProcessBottomSheetRootView, termsAndConditionsTextView, totalFeeAmountTextView, totalFeeLabelTextView);
    }
    // Example: if primaryActionButton is missing, the seven lookups before it have succeeded, id
    // equals R.id.primaryActionButton, and the message names that entry; the three text views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
