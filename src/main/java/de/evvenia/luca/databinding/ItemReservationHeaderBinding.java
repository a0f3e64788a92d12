/*
 * Gives typed access to the item_reservation_header layout, whose root view is a single TextView.
 * Both inflate overloads end in bind, which casts that root and exposes it through getRoot() and
 * reservationHistoryHeaderTextView.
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

public final class ItemReservationHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView reservationHistoryHeaderTextView;

  @NonNull
  public static ItemReservationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; attaching happens below,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_reservation_header, parent, false);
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

  private ItemReservationHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView reservationHistoryHeaderTextView) {
    this.rootView = rootView;
    this.reservationHistoryHeaderTextView = reservationHistoryHeaderTextView;
  }

  @NonNull
  public static ItemReservationHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is itself the header text view, so both fields end up holding the same
    // object.
    TextView reservationHistoryHeaderTextView = (TextView) rootView;

    return new ItemReservationHeaderBinding((TextView) rootView, reservationHistoryHeaderTextView);
  }
}
