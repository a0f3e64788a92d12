/*
 * Binds the item_venue_order layout, a ConstraintLayout holding one image view and three text
 * views, into final typed fields. inflate builds the view tree and hands it to bind, which
 * resolves each child by ID and constructs the binding only when all four are present. Otherwise
 * bind throws a NullPointerException naming the resource of the first ID it could not find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemVenueOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderCodeTextView;

  @NonNull
  public final ImageView orderImageView;

  @NonNull
  public final TextView orderTimeAndPriceTextView;

  @NonNull
  public final TextView orderTitleTextView;

  @NonNull
  public static ItemVenueOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached manually below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_venue_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemVenueOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderCodeTextView, @NonNull ImageView orderImageView,
      @NonNull TextView orderTimeAndPriceTextView, @NonNull TextView orderTitleTextView) {
    this.rootView = rootView;
    this.orderCodeTextView = orderCodeTextView;
    this.orderImageView = orderImageView;
    this.orderTimeAndPriceTextView = orderTimeAndPriceTextView;
    this.orderTitleTextView = orderTitleTextView;
  }

  @NonNull
  public static ItemVenueOrderBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break the error message reports exactly
    // the view that was missing.
    int id;
    // Lookups run in field order and the first null breaks out of the labelled block, so later IDs
    // are not checked. A child found under the right ID but of another type throws
    // ClassCastException rather than reaching the message below.
    missingId: {
      id = R.id.orderCodeTextView;
      TextView orderCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTextView == null) {
        break missingId;
      }

      id = R.id.orderImageView;
      ImageView orderImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderImageView == null) {
        break missingId;
      }

      id = R.id.orderTimeAndPriceTextView;
      TextView orderTimeAndPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTimeAndPriceTextView == null) {
        break missingId;
      }

      id = R.id.orderTitleTextView;
      TextView orderTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTitleTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must also be a ConstraintLayout or this
      // cast throws.
      return new ItemVenueOrderBinding((ConstraintLayout) rootView, orderCodeTextView, orderImageView,
          orderTimeAndPriceTextView, orderTitleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
