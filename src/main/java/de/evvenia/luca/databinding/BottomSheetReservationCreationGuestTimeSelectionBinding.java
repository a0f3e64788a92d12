/*
 * Inflates the bottom sheet layout for choosing the reservation date, time and guest count, and
 * holds typed references to its calendar, two recycler views, images and text views. The inflate
 * overloads pass the inflated root to bind. bind resolves seven children by ID under the root, in
 * alphabetical order, and also stores the root itself. It then builds the binding, or throws an
 * exception naming the first missing ID.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetReservationCreationGuestTimeSelectionBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CalendarView datePicker;

  public final ImageView dateTimeImageView;

  public final RecyclerView guestCountRecyclerView;

  public final ImageView guestImageView;

  /**
   * Assigned by casting the root rather than by lookup, so it is the same FrameLayout that getRoot
   * returns.
   */
  public final FrameLayout reservationCreationSlotSelectionBottomSheetRootView;

  /**
   * Looked up like every other child, so the layout must contain it even if it is hidden while the
   * timestamp list has entries.
   */
  public final TextView reservationTimestampsEmptyTextView;

  public final RecyclerView reservationTimestampsRecyclerView;

  public final TextView titleTextView;

  public static BottomSheetReservationCreationGuestTimeSelectionBinding inflate(
      LayoutInflater inflater) {
    // No parent is given, so the caller has to attach the returned root itself before it is
    // displayed.
    return inflate(inflater, null, false);
  }

  public static BottomSheetReservationCreationGuestTimeSelectionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so bind receives the inflated root; the parent, if any, still
    // provides layout params, and it is attached by addView below only on request.
    View root = inflater.inflate(R.layout.bottom_sheet_reservation_creation_guest_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Arguments are matched by position, and both recycler views, both image views and both text
   * views share types, so reordering them in the bind call would compile but swap the views.
   */
  private BottomSheetReservationCreationGuestTimeSelectionBinding(FrameLayout rootView,
      CalendarView datePicker, ImageView dateTimeImageView,
      RecyclerView guestCountRecyclerView, ImageView guestImageView,
      FrameLayout reservationCreationSlotSelectionBottomSheetRootView,
      TextView reservationTimestampsEmptyTextView,
      RecyclerView reservationTimestampsRecyclerView, TextView titleTextView) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dateTimeImageView = dateTimeImageView;
    this.guestCountRecyclerView = guestCountRecyclerView;
    this.guestImageView = guestImageView;
    this.reservationCreationSlotSelectionBottomSheetRootView = reservationCreationSlotSelectionBottomSheetRootView;
    this.reservationTimestampsEmptyTextView = reservationTimestampsEmptyTextView;
    this.reservationTimestampsRecyclerView = reservationTimestampsRecyclerView;
    this.titleTextView = titleTextView;
  }

  public static BottomSheetReservationCreationGuestTimeSelectionBinding bind(
      View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Each lookup is cast to the expected widget type, so a child with the right ID but another
      // class throws ClassCastException instead of the missing-view exception.
      CalendarView datePicker = (CalendarView) ViewBindings.findChildViewById(rootView, R.id.datePicker);
      if (datePicker == null) {
        id = R.id.datePicker;
        break missingId;
      }

      ImageView dateTimeImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dateTimeImageView);
      if (dateTimeImageView == null) {
        id = R.id.dateTimeImageView;
        break missingId;
      }

      RecyclerView guestCountRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.guestCountRecyclerView);
      if (guestCountRecyclerView == null) {
        id = R.id.guestCountRecyclerView;
        break missingId;
      }

      ImageView guestImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.guestImageView);
      if (guestImageView == null) {
        id = R.id.guestImageView;
        break missingId;
      }

      // The cast sits between lookups: with a non-FrameLayout root and all four earlier children
      // present, ClassCastException is thrown here before the last three IDs are checked.
      FrameLayout reservationCreationSlotSelectionBottomSheetRootView = (FrameLayout) rootView;

      TextView reservationTimestampsEmptyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.reservationTimestampsEmptyTextView);
      if (reservationTimestampsEmptyTextView == null) {
        id = R.id.reservationTimestampsEmptyTextView;
        break missingId;
      }

      RecyclerView reservationTimestampsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.reservationTimestampsRecyclerView);
      if (reservationTimestampsRecyclerView == null) {
        id = R.id.reservationTimestampsRecyclerView;
        break missingId;
      }

      // titleTextView is also an ID in the reservation details layout; the search is limited to
      // this root's subtree, so the two do not clash.
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        id = R.id.titleTextView;
        break missingId;
      }

      // The root is cast again for the private field, giving the same object as
      // reservationCreationSlotSelectionBottomSheetRootView.
      return new BottomSheetReservationCreationGuestTimeSelectionBinding((FrameLayout) rootView,
          datePicker, dateTimeImageView, guestCountRecyclerView, guestImageView,
          reservationCreationSlotSelectionBottomSheetRootView, reservationTimestampsEmptyTextView,
          reservationTimestampsRecyclerView, titleTextView);
    }
    // getResourceName yields the full resource name for id, which is set by whichever break left
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
