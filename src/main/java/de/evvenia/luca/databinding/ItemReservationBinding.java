/*
 * Binds a reservation card: a MaterialCardView root holding twelve children. Among them are
 * calendar, clock and person icons; date, time, guest count and title text views; a header image
 * with a separate error layout; two chips; and an inner ConstraintLayout. inflate creates the card
 * and passes it to bind. bind finds each child in a fixed order and only then casts the root, so a
 * missing child always ends binding with an exception naming the first view not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import de.evvenia.luca.R;

public final class ItemReservationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView calendarIconImageView;

  @NonNull
  public final ImageView clockIconImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView guestsCountTextView;

  @NonNull
  public final ImageView headerImageView;

  /**
   * This is a separate child view from headerImageView, and bind fails unless both are present in
   * the layout.
   */
  @NonNull
  public final ConstraintLayout headerImageViewErrorLayout;

  @NonNull
  public final ImageView personIconImageView;

  @NonNull
  public final Chip premiumChip;

  /**
   * An inner child looked up by id; it is a different object from the MaterialCardView that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout reservationRootLayout;

  @NonNull
  public final Chip statusChip;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemReservationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView calendarIconImageView, @NonNull ImageView clockIconImageView,
      @NonNull TextView dateTextView, @NonNull TextView guestsCountTextView,
      @NonNull ImageView headerImageView, @NonNull ConstraintLayout headerImageViewErrorLayout,
      @NonNull ImageView personIconImageView, @NonNull Chip premiumChip,
      @NonNull ConstraintLayout reservationRootLayout, @NonNull Chip statusChip,
      @NonNull TextView timeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.calendarIconImageView = calendarIconImageView;
    this.clockIconImageView = clockIconImageView;
    this.dateTextView = dateTextView;
    this.guestsCountTextView = guestsCountTextView;
    this.headerImageView = headerImageView;
    this.headerImageViewErrorLayout = headerImageViewErrorLayout;
    this.personIconImageView = personIconImageView;
    this.premiumChip = premiumChip;
    this.reservationRootLayout = reservationRootLayout;
    this.statusChip = statusChip;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the card is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReservationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    // Twelve lookups run in the fields' alphabetical order, each setting id first, so a break
    // leaves id on the first child not found.
    missingId: {
      id = R.id.calendarIconImageView;
      ImageView calendarIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (calendarIconImageView == null) {
        break missingId;
      }

      id = R.id.clockIconImageView;
      ImageView clockIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (clockIconImageView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.guestsCountTextView;
      TextView guestsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestsCountTextView == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.headerImageViewErrorLayout;
      // This lookup is requested as a ConstraintLayout; the lookup is generic, so a view of
      // another type under this id would surface as a ClassCastException at this assignment rather
      // than as a null.
      ConstraintLayout headerImageViewErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerImageViewErrorLayout == null) {
        break missingId;
      }

      id = R.id.personIconImageView;
      ImageView personIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (personIconImageView == null) {
        break missingId;
      }

      id = R.id.premiumChip;
      Chip premiumChip = ViewBindings.findChildViewById(rootView, id);
      if (premiumChip == null) {
        break missingId;
      }

      id = R.id.reservationRootLayout;
      ConstraintLayout reservationRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationRootLayout == null) {
        break missingId;
      }

      id = R.id.statusChip;
      Chip statusChip = ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The card cast happens only after every child is found, so a missing child is reported
      // before a card root of the wrong type would be.
      return new ItemReservationBinding((MaterialCardView) rootView, calendarIconImageView,
          clockIconImageView, dateTextView, guestsCountTextView, headerImageView,
          headerImageViewErrorLayout, personIconImageView, premiumChip, reservationRootLayout,
          statusChip, timeTextView, titleTextView);
    }
    // For example, a card with no premiumChip passes the first seven checks, breaks with id equal
    // to R.id.premiumChip, and throws with a message ending in that id's resource name;
    // reservationRootLayout, statusChip and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
