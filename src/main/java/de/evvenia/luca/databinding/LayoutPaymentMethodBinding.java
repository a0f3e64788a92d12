/*
 * Binds the payment method layout, which shows card type, last digits, expiry date, an
 * explanation, a change button and a group toggled as one unit. It also nests the binding of an
 * included business/private switch. Unlike the other bindings, its root is typed as a plain View
 * and inflation always attaches to a required parent. bind is then run against that parent, so
 * getRoot returns the parent. As elsewhere, a missing child ends binding with a
 * NullPointerException naming its id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

public final class LayoutPaymentMethodBinding implements ViewBinding {
  /**
   * Typed as View, not a layout class, because bind receives the parent from inflate and any view
   * from other callers.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Group activePaymentMethodGroup;

  /**
   * Holds the binding of the included switch layout rather than its root view, so its own child
   * views are reachable through it.
   */
  @NonNull
  public final SwitchBusinessPrivateBinding businessInvoiceSwitch;

  @NonNull
  public final ImageView cardTypeImageView;

  @NonNull
  public final MaterialButton changeButton;

  @NonNull
  public final TextView expirationDateTextView;

  @NonNull
  public final TextView explanationTextView;

  @NonNull
  public final TextView lastDigitsTextView;

  private LayoutPaymentMethodBinding(@NonNull View rootView,
      @NonNull Group activePaymentMethodGroup,
      @NonNull SwitchBusinessPrivateBinding businessInvoiceSwitch,
      @NonNull ImageView cardTypeImageView, @NonNull MaterialButton changeButton,
      @NonNull TextView expirationDateTextView, @NonNull TextView explanationTextView,
      @NonNull TextView lastDigitsTextView) {
    this.rootView = rootView;
    this.activePaymentMethodGroup = activePaymentMethodGroup;
    this.businessInvoiceSwitch = businessInvoiceSwitch;
    this.cardTypeImageView = cardTypeImageView;
    this.changeButton = changeButton;
    this.expirationDateTextView = expirationDateTextView;
    this.explanationTextView = explanationTextView;
    this.lastDigitsTextView = lastDigitsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.activePaymentMethodGroup;
      Group activePaymentMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (activePaymentMethodGroup == null) {
        break missingId;
      }

      id = R.id.businessInvoiceSwitch;
      // The included layout's root is first found as a plain View so its absence is reported under
      // this id.
      View businessInvoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (businessInvoiceSwitch == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null view; any
      // failure inside it propagates out of this method.
      SwitchBusinessPrivateBinding binding_businessInvoiceSwitch = SwitchBusinessPrivateBinding.bind(businessInvoiceSwitch);

      id = R.id.cardTypeImageView;
      ImageView cardTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImageView == null) {
        break missingId;
      }

      id = R.id.changeButton;
      MaterialButton changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.expirationDateTextView;
      TextView expirationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTextView == null) {
        break missingId;
      }

      id = R.id.explanationTextView;
      TextView explanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (explanationTextView == null) {
        break missingId;
      }

      id = R.id.lastDigitsTextView;
      TextView lastDigitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastDigitsTextView == null) {
        break missingId;
      }

      // No cast is made on rootView, so any view class works as root as long as all child ids are
      // found beneath it.
      return new LayoutPaymentMethodBinding(rootView, activePaymentMethodGroup,
          binding_businessInvoiceSwitch, cardTypeImageView, changeButton, expirationDateTextView,
          explanationTextView, lastDigitsTextView);
    }
    // The numeric id of the last lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout cannot be inflated without a parent to hold it; there
    // is no overload that omits parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, since parent is non-null.
    inflater.inflate(R.layout.layout_payment_method, parent);
    // Binding is done on parent, so the child ids are searched under parent and getRoot returns
    // parent, not the inflated layout.
    return bind(parent);
  }
}
