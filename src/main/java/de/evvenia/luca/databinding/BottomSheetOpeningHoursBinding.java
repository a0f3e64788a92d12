/*
 * Inflates the bottom_sheet_opening_hours layout and exposes its root plus seven
 * ValueStatementItemView children, one field per weekday name. bind resolves the children by ID
 * and casts each to ValueStatementItemView. It builds the object only when all seven are present;
 * otherwise it throws a NullPointerException naming the first absent ID. The lookup order is
 * alphabetical by field name, not weekday order, and the root doubles as
 * openingHoursBottomSheetRootView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.ValueStatementItemView;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetOpeningHoursBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as openingHoursBottomSheetRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of seven fields of the same type. Only the ID used in the lookup tells them apart, so
   * swapping two IDs in the layout would swap which field holds which view without any error.
   */
  @NonNull
  public final ValueStatementItemView fridayValueStatementItemView;

  @NonNull
  public final ValueStatementItemView mondayValueStatementItemView;

  /**
   * Taken from the root by a cast, not found by ID, so it never causes a missing-ID failure.
   */
  @NonNull
  public final ConstraintLayout openingHoursBottomSheetRootView;

  @NonNull
  public final ValueStatementItemView saturdayValueStatementItemView;

  @NonNull
  public final ValueStatementItemView sundayValueStatementItemView;

  @NonNull
  public final ValueStatementItemView thursdayValueStatementItemView;

  @NonNull
  public final ValueStatementItemView tuesdayValueStatementItemView;

  @NonNull
  public final ValueStatementItemView wednesdayValueStatementItemView;

  /**
   * Seven parameters share one type, so argument order alone decides which weekday field gets
   * which view. bind passes them in the same alphabetical order in which they are declared.
   */
  private BottomSheetOpeningHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValueStatementItemView fridayValueStatementItemView,
      @NonNull ValueStatementItemView mondayValueStatementItemView,
      @NonNull ConstraintLayout openingHoursBottomSheetRootView,
      @NonNull ValueStatementItemView saturdayValueStatementItemView,
      @NonNull ValueStatementItemView sundayValueStatementItemView,
      @NonNull ValueStatementItemView thursdayValueStatementItemView,
      @NonNull ValueStatementItemView tuesdayValueStatementItemView,
      @NonNull ValueStatementItemView wednesdayValueStatementItemView) {
    this.rootView = rootView;
    this.fridayValueStatementItemView = fridayValueStatementItemView;
    this.mondayValueStatementItemView = mondayValueStatementItemView;
    this.openingHoursBottomSheetRootView = openingHoursBottomSheetRootView;
    this.saturdayValueStatementItemView = saturdayValueStatementItemView;
    this.sundayValueStatementItemView = sundayValueStatementItemView;
    this.thursdayValueStatementItemView = thursdayValueStatementItemView;
    this.tuesdayValueStatementItemView = tuesdayValueStatementItemView;
    this.wednesdayValueStatementItemView = wednesdayValueStatementItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. Attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_opening_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOpeningHoursBinding bind(@NonNull View rootView) {
    // Lookups run friday, monday, saturday, sunday, thursday, tuesday, wednesday. If monday and
    // friday were both absent, the message would name fridayValueStatementItemView, because it is
    // tried first.
    int id;
    missingId: {
      id = R.id.fridayValueStatementItemView;
      ValueStatementItemView fridayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
      if (fridayValueStatementItemView == null) {
        break missingId;
      }

      id = R.id.mondayValueStatementItemView;
      ValueStatementItemView mondayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
      if (mondayValueStatementItemView == null) {
        break missingId;
      }

      // The root cast happens after the friday and monday lookups. A root that is not a
      // ConstraintLayout fails with ClassCastException here only when those two views exist.
      ConstraintLayout openingHoursBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.saturdayValueStatementItemView;
      ValueStatementItemView saturdayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
      if (saturdayValueStatementItemView == null) {
        break missingId;
      }

      id = R.id.sundayValueStatementItemView;
      ValueStatementItemView sundayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
      if (sundayValueStatementItemView == null) {
        break missingId;
      }

      id = R.id.thursdayValueStatementItemView;
      ValueStatementItemView thursdayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
      if (thursdayValueStatementItemView == null) {
        break missingId;
      }

      id = R.id.tuesdayValueStatementItemView;
      ValueStatementItemView tuesdayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
      if (tuesdayValueStatementItemView == null) {
        break missingId;
      }

      id = R.id.wednesdayValueStatementItemView;
      ValueStatementItemView wednesdayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
      if (wednesdayValueStatementItemView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast once more for rootView,
      // giving the same object as openingHoursBottomSheetRootView.
      return new BottomSheetOpeningHoursBinding((ConstraintLayout) rootView,
          fridayValueStatementItemView, mondayValueStatementItemView,
          openingHoursBottomSheetRootView, saturdayValueStatementItemView,
          sundayValueStatementItemView, thursdayValueStatementItemView,
          tuesdayValueStatementItemView, wednesdayValueStatementItemView);
    }
    // Reached only through a break. getResourceName turns the last attempted ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
