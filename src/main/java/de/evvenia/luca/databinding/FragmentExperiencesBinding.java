/*
 * Wraps the fragment_experiences layout, whose root is a ConstraintLayout, in an object with
 * fields for its title, name and description texts, a ViewPager2, a time-slot RecyclerView with a
 * Barrier, an empty-state image and scrollable empty container, an inner details ConstraintLayout,
 * and a nested guide binding. The inflate methods create the layout and pass it to bind. bind
 * looks up each ID in alphabetical order and turns the guideLayout view into a
 * LayoutExperiencesGuideBinding by calling that class's own bind. Only after every lookup succeeds
 * is the private constructor called, so no view field of a returned binding is null.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.evvenia.luca.R;

public final class FragmentExperiencesBinding implements ViewBinding {
  /**
   * This is the root that was passed to bind, cast to ConstraintLayout. It is distinct from
   * experienceDetailsContainer, which is a ConstraintLayout found inside it.
   */
  private final ConstraintLayout rootView;

  public final TextView descriptionTextView;

  public final ImageView emptyStateImageView;

  public final ConstraintLayout experienceDetailsContainer;

  /**
   * This field holds a binding object rather than a view, so the guide's own child views are
   * reached through it, and the guide's root view is reached through its getRoot().
   */
  public final LayoutExperiencesGuideBinding guideLayout;

  public final TextView nameTextView;

  public final RecyclerView timeSlotRecyclerView;

  /**
   * This is a ConstraintLayout Barrier, whose position follows the outermost edge of the views it
   * references. Views constrained to it move when those views change size or visibility.
   */
  public final Barrier timeslotBarrier;

  public final LinearLayout timeslotEmptyContainer;

  /**
   * This scroll view sits next to timeslotEmptyContainer, and both were found separately by ID, so
   * the container does not have to be its direct child for the lookup to work.
   */
  public final HorizontalScrollView timeslotEmptyScrollView;

  public final TextView titleTextView;

  public final ViewPager2 viewPager;

  private FragmentExperiencesBinding(ConstraintLayout rootView,
      TextView descriptionTextView, ImageView emptyStateImageView,
      ConstraintLayout experienceDetailsContainer,
      LayoutExperiencesGuideBinding guideLayout, TextView nameTextView,
      RecyclerView timeSlotRecyclerView, Barrier timeslotBarrier,
      LinearLayout timeslotEmptyContainer,
      HorizontalScrollView timeslotEmptyScrollView, TextView titleTextView,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.emptyStateImageView = emptyStateImageView;
    this.experienceDetailsContainer = experienceDetailsContainer;
    this.guideLayout = guideLayout;
    this.nameTextView = nameTextView;
    this.timeSlotRecyclerView = timeSlotRecyclerView;
    this.timeslotBarrier = timeslotBarrier;
    this.timeslotEmptyContainer = timeslotEmptyContainer;
    this.timeslotEmptyScrollView = timeslotEmptyScrollView;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no LayoutParams from a container and stays detached until the caller adds it.
   */
  public static FragmentExperiencesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExperiencesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is always the layout's own root. Attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExperiencesBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      ImageView emptyStateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      id = R.id.experienceDetailsContainer;
      ConstraintLayout experienceDetailsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (experienceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      // This lookup has no cast, because the included guide layout is checked only for existence
      // here and its type is handled by the nested bind.
      View guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }
      // Any error from the nested bind happens before nameTextView and the later IDs are looked
      // up. This means a problem inside the guide layout takes priority over a missing view
      // further down the list.
      LayoutExperiencesGuideBinding binding_guideLayout = LayoutExperiencesGuideBinding.bind(guideLayout);

      id = R.id.nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.timeSlotRecyclerView;
      RecyclerView timeSlotRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (timeSlotRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeslotBarrier;
      Barrier timeslotBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (timeslotBarrier == null) {
        break missingId;
      }

      id = R.id.timeslotEmptyContainer;
      LinearLayout timeslotEmptyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timeslotEmptyContainer == null) {
        break missingId;
      }

      id = R.id.timeslotEmptyScrollView;
      HorizontalScrollView timeslotEmptyScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (timeslotEmptyScrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentExperiencesBinding((ConstraintLayout) rootView, descriptionTextView,
          emptyStateImageView, experienceDetailsContainer, binding_guideLayout, nameTextView,
          timeSlotRecyclerView, timeslotBarrier, timeslotEmptyContainer, timeslotEmptyScrollView,
          titleTextView, viewPager);
    }
    // For example, if everything up to timeslotBarrier is found but timeslotEmptyContainer is
    // absent, id is R.id.timeslotEmptyContainer and the message names
    // package:id/timeslotEmptyContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
