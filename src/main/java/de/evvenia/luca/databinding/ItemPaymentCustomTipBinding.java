/*
 * Binds the item_payment_custom_tip layout, a ConstraintLayout with a plus image and two texts for
 * a custom percentage and a custom tip amount. The inflate overloads build the view tree and call
 * bind. bind finds the three children by id and stores them with the root in a binding, or throws
 * at the first missing one.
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

public final class ItemPaymentCustomTipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView customPercentageTextView;

  public final TextView customTipAmountTextView;

  /**
   * This view is looked up last in bind, so it is reported missing only when both text views
   * exist.
   */
  public final ImageView plusImageView;

  private ItemPaymentCustomTipBinding(ConstraintLayout rootView,
      TextView customPercentageTextView, TextView customTipAmountTextView,
      ImageView plusImageView) {
    this.rootView = rootView;
    this.customPercentageTextView = customPercentageTextView;
    this.customTipAmountTextView = customTipAmountTextView;
    this.plusImageView = plusImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPaymentCustomTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind runs on the inflated root either way. On return, that root is attached to parent exactly
   * when attachToParent is true.
   */
  public static ItemPaymentCustomTipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_custom_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentCustomTipBinding bind(View rootView) {
    int id;
    // Each view found stays a local of the labeled block. They reach the private constructor only
    // when all three lookups succeed, so a partly filled binding is never built.
    missingId: {
      id = R.id.customPercentageTextView;
      TextView customPercentageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customPercentageTextView == null) {
        break missingId;
      }

      id = R.id.customTipAmountTextView;
      TextView customTipAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customTipAmountTextView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      return new ItemPaymentCustomTipBinding((ConstraintLayout) rootView, customPercentageTextView,
          customTipAmountTextView, plusImageView);
    }
    // At this point id is always the id of the lookup that returned null, because only a break
    // reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
