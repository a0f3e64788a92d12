/*
 * Wraps the item_amount_selection layout, whose root is itself a RadioButton. bind therefore needs
 * no child lookup, and amountButton and getRoot refer to the same view.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAmountSelectionBinding implements ViewBinding {
  private final RadioButton rootView;

  public final RadioButton amountButton;

  private ItemAmountSelectionBinding(RadioButton rootView,
      RadioButton amountButton) {
    this.rootView = rootView;
    this.amountButton = amountButton;
  }

  @Override
  public RadioButton getRoot() {
    return rootView;
  }

  public static ItemAmountSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAmountSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_amount_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAmountSelectionBinding bind(View rootView) {
    // With no lookup that could fail, null is checked directly here. A non-null view that is not a
    // RadioButton fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton amountButton = (RadioButton) rootView;

    return new ItemAmountSelectionBinding((RadioButton) rootView, amountButton);
  }
}
