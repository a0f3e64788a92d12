/*
 * Binds the item_payment_line_item layout, a ConstraintLayout row with item name, item amount and
 * item total texts. inflate produces the row and bind finds the three texts by id. bind returns a
 * binding holding them and the root, or throws with the name of the missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentLineItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * R.id.itemAmountTextView is also used by the item-details binding. Each binding searches from
   * its own root, so the two never pick up each other's view.
   */
  public final TextView itemAmountTextView;

  public final TextView itemNameTextView;

  public final TextView itemTotalAmountTextView;

  private ItemPaymentLineItemBinding(ConstraintLayout rootView,
      TextView itemAmountTextView, TextView itemNameTextView,
      TextView itemTotalAmountTextView) {
    this.rootView = rootView;
    this.itemAmountTextView = itemAmountTextView;
    this.itemNameTextView = itemNameTextView;
    this.itemTotalAmountTextView = itemTotalAmountTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must add getRoot to a container.
   */
  public static ItemPaymentLineItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaymentLineItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself; it is added to parent below only
    // on request.
    View root = inflater.inflate(R.layout.item_payment_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentLineItemBinding bind(View rootView) {
    int id;
    // Checks run in the order amount, name, total. For example, a layout missing both name and
    // total reports itemNameTextView, the first one reached.
    missingId: {
      id = R.id.itemAmountTextView;
      TextView itemAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTextView == null) {
        break missingId;
      }

      id = R.id.itemNameTextView;
      TextView itemNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.itemTotalAmountTextView;
      TextView itemTotalAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTotalAmountTextView == null) {
        break missingId;
      }

      return new ItemPaymentLineItemBinding((ConstraintLayout) rootView, itemAmountTextView,
          itemNameTextView, itemTotalAmountTextView);
    }
    // Reached only after a break, so id names the absent view; the exception is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
