/*
 * Binds the item_payment_item_details layout, a ConstraintLayout with item title, item amount,
 * price-per-item and total-amount texts plus a Barrier. inflate builds the tree and hands its root
 * to bind. bind requires all five children and returns them in a binding, or throws for the first
 * id that is absent.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentItemDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions views against the edge of the views it
   * references. It is still a child view with an id, so bind requires it just like the texts.
   */
  public final Barrier barrier;

  public final TextView itemAmountTextView;

  public final TextView itemTitleTextView;

  public final TextView pricePerItemTextView;

  public final TextView totalAmountTextView;

  private ItemPaymentItemDetailsBinding(ConstraintLayout rootView,
      Barrier barrier, TextView itemAmountTextView,
      TextView itemTitleTextView, TextView pricePerItemTextView,
      TextView totalAmountTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemAmountTextView = itemAmountTextView;
    this.itemTitleTextView = itemTitleTextView;
    this.pricePerItemTextView = pricePerItemTextView;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemPaymentItemDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the root take layout params from it even when attachToParent is false.
   * With true and a null parent, addView throws NullPointerException.
   */
  public static ItemPaymentItemDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentItemDetailsBinding bind(View rootView) {
    int id;
    // The barrier is checked first, so a layout lacking it fails at the first step, before any
    // text view is searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.itemAmountTextView;
      TextView itemAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTextView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      // If only this view is absent, the three earlier lookups succeed, id is left as
      // R.id.pricePerItemTextView, and totalAmountTextView is never searched.
      id = R.id.pricePerItemTextView;
      TextView pricePerItemTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePerItemTextView == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a missing child is reported before a root
      // of the wrong type.
      return new ItemPaymentItemDetailsBinding((ConstraintLayout) rootView, barrier,
          itemAmountTextView, itemTitleTextView, pricePerItemTextView, totalAmountTextView);
    }
    // The message carries the resource name of the first absent view, taken from the layout's own
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
