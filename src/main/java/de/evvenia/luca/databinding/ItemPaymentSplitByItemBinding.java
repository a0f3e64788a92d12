/*
 * Binds a row held in a ConstraintLayout: add and remove image buttons, text views for an item's
 * count, name and price, and one image view. The root is exposed twice, as rootView and as
 * paymentPartialItem. inflate creates the row, and bind resolves the six child views in
 * declaration order, throwing with the resource name of the first one missing.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

public final class ItemPaymentSplitByItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addItemButton;

  @NonNull
  public final TextView itemCountTextView;

  @NonNull
  public final TextView itemNameTextView;

  @NonNull
  public final ImageView itemPaidImageView;

  @NonNull
  public final TextView itemPriceTextView;

  /**
   * This is the same object as the root; bind assigns it by casting rootView rather than by
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout paymentPartialItem;

  @NonNull
  public final ImageButton removeItemButton;

  private ItemPaymentSplitByItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addItemButton, @NonNull TextView itemCountTextView,
      @NonNull TextView itemNameTextView, @NonNull ImageView itemPaidImageView,
      @NonNull TextView itemPriceTextView, @NonNull ConstraintLayout paymentPartialItem,
      @NonNull ImageButton removeItemButton) {
    this.rootView = rootView;
    this.addItemButton = addItemButton;
    this.itemCountTextView = itemCountTextView;
    this.itemNameTextView = itemNameTextView;
    this.itemPaidImageView = itemPaidImageView;
    this.itemPriceTextView = itemPriceTextView;
    this.paymentPartialItem = paymentPartialItem;
    this.removeItemButton = removeItemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSplitByItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSplitByItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached; attachToParent true adds it to parent afterwards and
    // therefore needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_payment_split_by_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSplitByItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Six child lookups happen in this block; id is rewritten before each one, so the break leaves
    // it pointing at the failed view.
    missingId: {
      id = R.id.addItemButton;
      ImageButton addItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addItemButton == null) {
        break missingId;
      }

      id = R.id.itemCountTextView;
      TextView itemCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTextView == null) {
        break missingId;
      }

      id = R.id.itemNameTextView;
      TextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.itemPaidImageView;
      ImageView itemPaidImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemPaidImageView == null) {
        break missingId;
      }

      id = R.id.itemPriceTextView;
      TextView itemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTextView == null) {
        break missingId;
      }

      // No id is set for this step because the root is reused; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException before removeItemButton is checked.
      ConstraintLayout paymentPartialItem = (ConstraintLayout) rootView;

      id = R.id.removeItemButton;
      ImageButton removeItemButton = ViewBindings.findChildViewById(rootView, id);
      if (removeItemButton == null) {
        break missingId;
      }

      return new ItemPaymentSplitByItemBinding((ConstraintLayout) rootView, addItemButton,
          itemCountTextView, itemNameTextView, itemPaidImageView, itemPriceTextView,
          paymentPartialItem, removeItemButton);
    }
    // For example, a row lacking only removeItemButton gets through the first five lookups and the
    // cast, breaks with id equal to R.id.removeItemButton, and throws a NullPointerException whose
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
