/*
 * Binds the refunded payment details layout to typed references for its twelve text views. The
 * layout is inflated and optionally attached to a parent, then bind looks up each view by id under
 * the root and hands them all to the private constructor. If any view is missing, the lookups stop
 * and a NullPointerException names the missing resource, so an instance only exists once every
 * field has been found. After construction the binding holds no other state.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

public final class LayoutPaymentDetailsRefundedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every public field is a view found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView amountValueTextView;

  @NonNull
  public final TextView paymentCodeTextView;

  @NonNull
  public final TextView paymentCodeValueTextView;

  @NonNull
  public final TextView paymentDateTextView;

  @NonNull
  public final TextView paymentDateValueTextView;

  @NonNull
  public final TextView refundDateTextView;

  @NonNull
  public final TextView refundDateValueTextView;

  @NonNull
  public final TextView refundTimeTextView;

  @NonNull
  public final TextView refundTimeValueTextView;

  @NonNull
  public final TextView refundedTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that instances come only from bind, which passes a view for every parameter; that
   * keeps every field non-null as annotated.
   */
  private LayoutPaymentDetailsRefundedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull TextView amountValueTextView,
      @NonNull TextView paymentCodeTextView, @NonNull TextView paymentCodeValueTextView,
      @NonNull TextView paymentDateTextView, @NonNull TextView paymentDateValueTextView,
      @NonNull TextView refundDateTextView, @NonNull TextView refundDateValueTextView,
      @NonNull TextView refundTimeTextView, @NonNull TextView refundTimeValueTextView,
      @NonNull TextView refundedTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.amountValueTextView = amountValueTextView;
    this.paymentCodeTextView = paymentCodeTextView;
    this.paymentCodeValueTextView = paymentCodeValueTextView;
    this.paymentDateTextView = paymentDateTextView;
    this.paymentDateValueTextView = paymentDateValueTextView;
    this.refundDateTextView = refundDateTextView;
    this.refundDateValueTextView = refundDateValueTextView;
    this.refundTimeTextView = refundTimeTextView;
    this.refundTimeValueTextView = refundTimeValueTextView;
    this.refundedTextView = refundedTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentDetailsRefundedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentDetailsRefundedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.layout_payment_details_refunded, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind can also be used on a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDetailsRefundedBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump past the return while id still holds that
    // lookup's id. For example, if refundDateTextView is absent, the six earlier lookups succeed
    // and the exception names refundDateTextView.
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.amountValueTextView;
      TextView amountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountValueTextView == null) {
        break missingId;
      }

      id = R.id.paymentCodeTextView;
      TextView paymentCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeTextView == null) {
        break missingId;
      }

      id = R.id.paymentCodeValueTextView;
      TextView paymentCodeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeValueTextView == null) {
        break missingId;
      }

      id = R.id.paymentDateTextView;
      TextView paymentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTextView == null) {
        break missingId;
      }

      id = R.id.paymentDateValueTextView;
      TextView paymentDateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateValueTextView == null) {
        break missingId;
      }

      id = R.id.refundDateTextView;
      TextView refundDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundDateTextView == null) {
        break missingId;
      }

      id = R.id.refundDateValueTextView;
      TextView refundDateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundDateValueTextView == null) {
        break missingId;
      }

      id = R.id.refundTimeTextView;
      TextView refundTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundTimeTextView == null) {
        break missingId;
      }

      id = R.id.refundTimeValueTextView;
      TextView refundTimeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundTimeValueTextView == null) {
        break missingId;
      }

      id = R.id.refundedTextView;
      TextView refundedTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundedTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class fails here with a
      // ClassCastException even when all child views exist.
      return new LayoutPaymentDetailsRefundedBinding((ConstraintLayout) rootView, amountTextView,
          amountValueTextView, paymentCodeTextView, paymentCodeValueTextView, paymentDateTextView,
          paymentDateValueTextView, refundDateTextView, refundDateValueTextView, refundTimeTextView,
          refundTimeValueTextView, refundedTextView, titleTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
