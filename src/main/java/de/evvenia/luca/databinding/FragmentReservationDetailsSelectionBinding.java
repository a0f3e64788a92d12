/*
 * Binds the views of the reservation-details selection layout to typed fields, so callers reach
 * them without repeated lookups. The inflate methods create the tree from
 * R.layout.fragment_reservation_details_selection and pass its root to bind. bind looks up sixteen
 * child views by ID, casts each to its expected type and hands them, with the root, to the private
 * constructor. Either the whole object is built or bind throws, so every field of a returned
 * instance refers to a view in the tree it was bound from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentReservationDetailsSelectionBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; bind obtains it by casting the view it was given, so that view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availableTimeDescriptionTextView;

  @NonNull
  public final RecyclerView availableTimeSlotsRecyclerView;

  @NonNull
  public final ImageView availableTimeTitleImageView;

  @NonNull
  public final TextView availableTimeTitleTextView;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and similar settings to
   * the views it references, so changing it affects those views together.
   */
  @NonNull
  public final Group availableTimesGroup;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  @NonNull
  public final ImageView dateTitleImageView;

  @NonNull
  public final TextView dateTitleTextView;

  @NonNull
  public final RecyclerView guestCountRecyclerView;

  @NonNull
  public final ImageView guestsTitleImageView;

  @NonNull
  public final TextView guestsTitleTextView;

  @NonNull
  public final MaterialButton openCalendarButton;

  @NonNull
  public final MaterialButton openTimeSelectionButton;

  @NonNull
  public final ConstraintLayout payProcessContentContainerView;

  @NonNull
  public final ImageView timeTitleImageView;

  @NonNull
  public final TextView timeTitleTextView;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references.
   */
  private FragmentReservationDetailsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availableTimeDescriptionTextView,
      @NonNull RecyclerView availableTimeSlotsRecyclerView,
      @NonNull ImageView availableTimeTitleImageView, @NonNull TextView availableTimeTitleTextView,
      @NonNull Group availableTimesGroup, @NonNull TextView bottomSheetTitleTextView,
      @NonNull ImageView dateTitleImageView, @NonNull TextView dateTitleTextView,
      @NonNull RecyclerView guestCountRecyclerView, @NonNull ImageView guestsTitleImageView,
      @NonNull TextView guestsTitleTextView, @NonNull MaterialButton openCalendarButton,
      @NonNull MaterialButton openTimeSelectionButton,
      @NonNull ConstraintLayout payProcessContentContainerView,
      @NonNull ImageView timeTitleImageView, @NonNull TextView timeTitleTextView) {
    this.rootView = rootView;
    this.availableTimeDescriptionTextView = availableTimeDescriptionTextView;
    this.availableTimeSlotsRecyclerView = availableTimeSlotsRecyclerView;
    this.availableTimeTitleImageView = availableTimeTitleImageView;
    this.availableTimeTitleTextView = availableTimeTitleTextView;
    this.availableTimesGroup = availableTimesGroup;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.dateTitleImageView = dateTitleImageView;
    this.dateTitleTextView = dateTitleTextView;
    this.guestCountRecyclerView = guestCountRecyclerView;
    this.guestsTitleImageView = guestsTitleImageView;
    this.guestsTitleTextView = guestsTitleTextView;
    this.openCalendarButton = openCalendarButton;
    this.openTimeSelectionButton = openTimeSelectionButton;
    this.payProcessContentContainerView = payProcessContentContainerView;
    this.timeTitleImageView = timeTitleImageView;
    this.timeTitleTextView = timeTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutParams declared on the layout's root have nothing to resolve against,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentReservationDetailsSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view when attaching.
   */
  @NonNull
  public static FragmentReservationDetailsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout's own root
    // rather than parent, while parent still supplies its LayoutParams; the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_reservation_details_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReservationDetailsSelectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a failed lookup, it is the ID that the error
    // after the labeled block reports.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; the return at the end is the only normal exit.
    missingId: {
      // id is set before each lookup, and lookups run in field order, so with both
      // dateTitleTextView and timeTitleTextView absent the error names dateTitleTextView.
      id = R.id.availableTimeDescriptionTextView;
      // The cast assumes a TextView at this ID; a view of another type fails with
      // ClassCastException rather than the missing-ID error.
      TextView availableTimeDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availableTimeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.availableTimeSlotsRecyclerView;
      RecyclerView availableTimeSlotsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (availableTimeSlotsRecyclerView == null) {
        break missingId;
      }

      id = R.id.availableTimeTitleImageView;
      ImageView availableTimeTitleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (availableTimeTitleImageView == null) {
        break missingId;
      }

      id = R.id.availableTimeTitleTextView;
      TextView availableTimeTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availableTimeTitleTextView == null) {
        break missingId;
      }

      id = R.id.availableTimesGroup;
      Group availableTimesGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (availableTimesGroup == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.dateTitleImageView;
      ImageView dateTitleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateTitleImageView == null) {
        break missingId;
      }

      id = R.id.dateTitleTextView;
      TextView dateTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTextView == null) {
        break missingId;
      }

      id = R.id.guestCountRecyclerView;
      RecyclerView guestCountRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (guestCountRecyclerView == null) {
        break missingId;
      }

      id = R.id.guestsTitleImageView;
      ImageView guestsTitleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guestsTitleImageView == null) {
        break missingId;
      }

      id = R.id.guestsTitleTextView;
      TextView guestsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guestsTitleTextView == null) {
        break missingId;
      }

      id = R.id.openCalendarButton;
      MaterialButton openCalendarButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (openCalendarButton == null) {
        break missingId;
      }

      id = R.id.openTimeSelectionButton;
      MaterialButton openTimeSelectionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (openTimeSelectionButton == null) {
        break missingId;
      }

      id = R.id.payProcessContentContainerView;
      ConstraintLayout payProcessContentContainerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (payProcessContentContainerView == null) {
        break missingId;
      }

      id = R.id.timeTitleImageView;
      ImageView timeTitleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (timeTitleImageView == null) {
        break missingId;
      }

      id = R.id.timeTitleTextView;
      TextView timeTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTextView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast throws ClassCastException if
      // the bound view is not a ConstraintLayout.
      return new FragmentReservationDetailsSelectionBinding((ConstraintLayout) rootView,
          availableTimeDescriptionTextView, availableTimeSlotsRecyclerView,
          availableTimeTitleImageView, availableTimeTitleTextView, availableTimesGroup,
          bottomSheetTitleTextView, dateTitleImageView, dateTitleTextView, guestCountRecyclerView,
          guestsTitleImageView, guestsTitleTextView, openCalendarButton, openTimeSelectionButton,
          payProcessContentContainerView, timeTitleImageView, timeTitleTextView);
    }
    // Turns the numeric ID back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a null field, as the NonNull annotations
    // promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
