/*
 * Wraps a layout whose root is a single MaterialButton and exposes that button both as the root
 * and as addAddressButton. inflate creates the view and hands it to bind, which checks for null
 * and casts it.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

public final class ItemPaymentSettingsAddressAddItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton addAddressButton;

  private ItemPaymentSettingsAddressAddItemBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton addAddressButton) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSettingsAddressAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSettingsAddressAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the inflater derive layout
    // params from the parent, and the view is added below only on request; attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_payment_settings_address_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSettingsAddressAddItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the button, so both fields hold the same object; a root of any other type
    // fails this cast with ClassCastException.
    MaterialButton addAddressButton = (MaterialButton) rootView;

    return new ItemPaymentSettingsAddressAddItemBinding((MaterialButton) rootView, addAddressButton
        );
  }
}
