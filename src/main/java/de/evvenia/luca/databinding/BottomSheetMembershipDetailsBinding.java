/*
 * Inflates the bottom_sheet_membership_details layout and exposes its root and nine child views as
 * non-null typed fields. The two inflate overloads create the view tree and pass its root to bind.
 * bind resolves every child by ID in alphabetical order and stops at the first one it cannot find,
 * throwing a NullPointerException with that ID's resource name. The root is reused as
 * membershipDetailsBottomSheetRootView, so that field and getRoot return the same
 * ConstraintLayout.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetMembershipDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the root both here and in
   * membershipDetailsBottomSheetRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetContentTextView;

  @NonNull
  public final ShapeableImageView bottomSheetHeaderImageView;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  /**
   * Label and value views come in pairs (end date, membership ID, start date). Each view in a pair
   * is looked up as its own required ID, so a layout with only one of the two still fails.
   */
  @NonNull
  public final TextView endDateLabelTextView;

  @NonNull
  public final TextView endDateValueTextView;

  /**
   * Assigned from the root rather than found by ID, so it can never be the cause of a missing-ID
   * error.
   */
  @NonNull
  public final ConstraintLayout membershipDetailsBottomSheetRootView;

  @NonNull
  public final TextView membershipIdLabelTextView;

  @NonNull
  public final TextView membershipIdValueTextView;

  @NonNull
  public final TextView startDateLabelTextView;

  @NonNull
  public final TextView startDateValueTextView;

  /**
   * Receives views only from bind, which has already rejected nulls, so the fields need no further
   * checks.
   */
  private BottomSheetMembershipDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetContentTextView,
      @NonNull ShapeableImageView bottomSheetHeaderImageView,
      @NonNull TextView bottomSheetTitleTextView, @NonNull TextView endDateLabelTextView,
      @NonNull TextView endDateValueTextView,
      @NonNull ConstraintLayout membershipDetailsBottomSheetRootView,
      @NonNull TextView membershipIdLabelTextView, @NonNull TextView membershipIdValueTextView,
      @NonNull TextView startDateLabelTextView, @NonNull TextView startDateValueTextView) {
    this.rootView = rootView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.endDateLabelTextView = endDateLabelTextView;
    this.endDateValueTextView = endDateValueTextView;
    this.membershipDetailsBottomSheetRootView = membershipDetailsBottomSheetRootView;
    this.membershipIdLabelTextView = membershipIdLabelTextView;
    this.membershipIdValueTextView = membershipIdValueTextView;
    this.startDateLabelTextView = startDateLabelTextView;
    this.startDateValueTextView = startDateValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. Adding it
    // to parent afterwards requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_membership_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMembershipDetailsBinding bind(@NonNull View rootView) {
    // If endDateLabelTextView is absent, id still equals R.id.endDateLabelTextView when the break
    // runs. The message names it, and the later IDs are never checked.
    int id;
    missingId: {
      id = R.id.bottomSheetContentTextView;
      TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderImageView;
      // Cast to ShapeableImageView. A view of another type under this ID fails with
      // ClassCastException instead of the missing-ID message.
      ShapeableImageView bottomSheetHeaderImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderImageView == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.endDateLabelTextView;
      TextView endDateLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.endDateValueTextView;
      TextView endDateValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (endDateValueTextView == null) {
        break missingId;
      }

      // The root is cast after the first five lookups. A root that is not a ConstraintLayout fails
      // here with ClassCastException only if those five views exist.
      ConstraintLayout membershipDetailsBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.membershipIdLabelTextView;
      TextView membershipIdLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (membershipIdLabelTextView == null) {
        break missingId;
      }

      id = R.id.membershipIdValueTextView;
      TextView membershipIdValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (membershipIdValueTextView == null) {
        break missingId;
      }

      id = R.id.startDateLabelTextView;
      TextView startDateLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDateLabelTextView == null) {
        break missingId;
      }

      id = R.id.startDateValueTextView;
      TextView startDateValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startDateValueTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast again and becomes rootView,
      // the same object as membershipDetailsBottomSheetRootView.
      return new BottomSheetMembershipDetailsBinding((ConstraintLayout) rootView,
          bottomSheetContentTextView, bottomSheetHeaderImageView, bottomSheetTitleTextView,
          endDateLabelTextView, endDateValueTextView, membershipDetailsBottomSheetRootView,
          membershipIdLabelTextView, membershipIdValueTextView, startDateLabelTextView,
          startDateValueTextView);
    }
    // Reached only through a break. getResourceName maps the ID left in id to its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
