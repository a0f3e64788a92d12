/*
 * Gives typed access to the item_reservation_section_header layout, whose root is one TextView.
 * Inflation always goes through bind, which checks the root for null, casts it and stores it both
 * as the root and as reservationHistorySectionHeaderTextView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemReservationSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView reservationHistorySectionHeaderTextView;

  @NonNull
  public static ItemReservationSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root is created detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; when attachToParent is true the view
    // is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reservation_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ItemReservationSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView reservationHistorySectionHeaderTextView) {
    this.rootView = rootView;
    this.reservationHistorySectionHeaderTextView = reservationHistorySectionHeaderTextView;
  }

  @NonNull
  public static ItemReservationSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root is the text view; a root of any other type throws
    // ClassCastException here.
    TextView reservationHistorySectionHeaderTextView = (TextView) rootView;

    return new ItemReservationSectionHeaderBinding((TextView) rootView, reservationHistorySectionHeaderTextView);
  }
}
