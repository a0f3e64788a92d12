/*
 * Binds the item_ordering_details layout: a ConstraintLayout root with a Barrier and four
 * TextViews, each looked up by id in bind and kept in a public final field. Both inflate overloads
 * funnel into bind, so a layout missing any of the five children throws on either path instead of
 * yielding a binding with a null field. Callers reach the child views through the fields and the
 * root through getRoot.
 */
package de.evvenia.luca.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOrderingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a constraint helper rather than a visible widget, yet bind still requires it.
   * Removing it from the layout therefore makes binding fail just as a missing text view would.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView itemAmountTextView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final TextView pricePerItemTextView;

  @NonNull
  public final TextView totalAmountTextView;

  private ItemOrderingDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView itemAmountTextView, @NonNull TextView itemTitleTextView,
      @NonNull TextView pricePerItemTextView, @NonNull TextView totalAmountTextView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.itemAmountTextView = itemAmountTextView;
    this.itemTitleTextView = itemTitleTextView;
    this.pricePerItemTextView = pricePerItemTextView;
    this.totalAmountTextView = totalAmountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, so the caller has
    // to supply them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ordering_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderingDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The Barrier is checked first, so if it and any text view are both missing, the error names
      // the Barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.itemAmountTextView;
      TextView itemAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountTextView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.pricePerItemTextView;
      TextView pricePerItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricePerItemTextView == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after every child was found.
      return new ItemOrderingDetailsBinding((ConstraintLayout) rootView, barrier, itemAmountTextView,
          itemTitleTextView, pricePerItemTextView, totalAmountTextView);
    }
    // The numeric id is turned into its resource name so that the exception shows which view in
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
