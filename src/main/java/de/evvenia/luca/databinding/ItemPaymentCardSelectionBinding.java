/*
 * Binds the item_payment_card_selection layout, a ConstraintLayout with a card icon, last-digits
 * and expiration-date texts, and an add-another-option text. inflate produces the view tree and
 * bind resolves all four children by id. bind returns a binding holding them and the root, or
 * throws for the first id that is absent.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentCardSelectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bind fails if this view is absent, so the field is non-null in every binding it returns.
   */
  public final TextView addAnotherOptionTextView;

  public final ImageView cardIconImageView;

  public final TextView expirationDateTextView;

  public final TextView lastDigitsTextView;

  private ItemPaymentCardSelectionBinding(ConstraintLayout rootView,
      TextView addAnotherOptionTextView, ImageView cardIconImageView,
      TextView expirationDateTextView, TextView lastDigitsTextView) {
    this.rootView = rootView;
    this.addAnotherOptionTextView = addAnotherOptionTextView;
    this.cardIconImageView = cardIconImageView;
    this.expirationDateTextView = expirationDateTextView;
    this.lastDigitsTextView = lastDigitsTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent is given and nothing is attached.
   */
  public static ItemPaymentCardSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaymentCardSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach argument to LayoutInflater.inflate is fixed at false so the call returns the
    // inflated root, which bind needs, rather than parent. Attaching is done by the addView below
    // instead.
    View root = inflater.inflate(R.layout.item_payment_card_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentCardSelectionBinding bind(View rootView) {
    int id;
    // Checks run in the order add-another-option, card icon, expiration date, last digits, and a
    // break leaves id on the one that failed. For example, with only lastDigitsTextView absent,
    // the first three lookups succeed and the message names lastDigitsTextView.
    missingId: {
      id = R.id.addAnotherOptionTextView;
      TextView addAnotherOptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAnotherOptionTextView == null) {
        break missingId;
      }

      id = R.id.cardIconImageView;
      ImageView cardIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIconImageView == null) {
        break missingId;
      }

      id = R.id.expirationDateTextView;
      TextView expirationDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTextView == null) {
        break missingId;
      }

      id = R.id.lastDigitsTextView;
      TextView lastDigitsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastDigitsTextView == null) {
        break missingId;
      }

      return new ItemPaymentCardSelectionBinding((ConstraintLayout) rootView,
          addAnotherOptionTextView, cardIconImageView, expirationDateTextView, lastDigitsTextView);
    }
    // Resolving the name turns the integer id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
