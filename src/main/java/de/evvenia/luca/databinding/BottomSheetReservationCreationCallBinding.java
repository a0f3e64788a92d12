/*
 * Inflates the reservation call bottom sheet layout and keeps typed references to its
 * ConstraintLayout root, its title text view and two custom compound views. The inflate overloads
 * hand the inflated root to bind. bind resolves the three children in a fixed order and stops at
 * the first one not found. Callers read the public final fields directly, and they are set once in
 * the constructor.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.DiscoveryGroupInformationView;
import de.evvenia.luca.ui.compound.OpeningHoursCollapsableView;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetReservationCreationCallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView bottomSheetTitleTextView;

  public final DiscoveryGroupInformationView contactInformationView;

  public final OpeningHoursCollapsableView openingHoursView;

  public static BottomSheetReservationCreationCallBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is not
    // in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  public static BottomSheetReservationCreationCallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_reservation_creation_call, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so each instance comes from bind, which only reaches this call after every lookup
   * returned a view; the child fields are therefore non-null.
   */
  private BottomSheetReservationCreationCallBinding(ConstraintLayout rootView,
      TextView bottomSheetTitleTextView,
      DiscoveryGroupInformationView contactInformationView,
      OpeningHoursCollapsableView openingHoursView) {
    this.rootView = rootView;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.contactInformationView = contactInformationView;
    this.openingHoursView = openingHoursView;
  }

  public static BottomSheetReservationCreationCallBinding bind(View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Lookups run title, contact, then opening hours; if both the title and contact views are
      // missing, only the title's ID appears in the message because the block exits at the first
      // failure.
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.bottomSheetTitleTextView);
      if (bottomSheetTitleTextView == null) {
        id = R.id.bottomSheetTitleTextView;
        break missingId;
      }

      DiscoveryGroupInformationView contactInformationView = (DiscoveryGroupInformationView) ViewBindings.findChildViewById(rootView, R.id.contactInformationView);
      if (contactInformationView == null) {
        id = R.id.contactInformationView;
        break missingId;
      }

      OpeningHoursCollapsableView openingHoursView = (OpeningHoursCollapsableView) ViewBindings.findChildViewById(rootView, R.id.openingHoursView);
      if (openingHoursView == null) {
        id = R.id.openingHoursView;
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new BottomSheetReservationCreationCallBinding((ConstraintLayout) rootView,
          bottomSheetTitleTextView, contactInformationView, openingHoursView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
