/*
 * Wraps the ordering-overview bottom sheet layout. inflate builds the view tree from
 * R.layout.bottom_sheet_ordering_overview and hands it to bind. bind looks up each required child
 * by id and stores it in a public final field, so callers reach the cities list, header, code
 * text, loading frame, icon and title without repeated lookups. The root is kept twice, as
 * getRoot() and as orderingOverviewBottomSheetRootView, and both are the same ConstraintLayout.
 * The first child not found stops binding with an exception that names its id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetOrderingOverviewBinding implements ViewBinding {
  /**
   * Same object as orderingOverviewBottomSheetRootView; this is the value getRoot returns.
   */
  private final ConstraintLayout rootView;

  public final RecyclerView citiesRecyclerView;

  public final ImageView iconImageView;

  public final TextView listHeaderTextView;

  public final FrameLayout loadingIndicator;

  public final TextView orderingCodeTextView;

  public final ConstraintLayout orderingOverviewBottomSheetRootView;

  public final TextView titleTextView;

  private BottomSheetOrderingOverviewBinding(ConstraintLayout rootView,
      RecyclerView citiesRecyclerView, ImageView iconImageView,
      TextView listHeaderTextView, FrameLayout loadingIndicator,
      TextView orderingCodeTextView,
      ConstraintLayout orderingOverviewBottomSheetRootView,
      TextView titleTextView) {
    this.rootView = rootView;
    this.citiesRecyclerView = citiesRecyclerView;
    this.iconImageView = iconImageView;
    this.listHeaderTextView = listHeaderTextView;
    this.loadingIndicator = loadingIndicator;
    this.orderingCodeTextView = orderingCodeTextView;
    this.orderingOverviewBottomSheetRootView = orderingOverviewBottomSheetRootView;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * until a caller adds it to a container.
   */
  public static BottomSheetOrderingOverviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetOrderingOverviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies layout
    // parameters. Attachment, when asked for, happens in the next step, and parent must then be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_ordering_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetOrderingOverviewBinding bind(View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first view not
    // found. Checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.citiesRecyclerView;
      RecyclerView citiesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.listHeaderTextView;
      TextView listHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listHeaderTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      FrameLayout loadingIndicator = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.orderingCodeTextView;
      TextView orderingCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderingCodeTextView == null) {
        break missingId;
      }

      // The root's own id is not searched for among the children; the root itself is cast and
      // used. A root that is not a ConstraintLayout therefore fails with ClassCastException rather
      // than the missing-view message.
      ConstraintLayout orderingOverviewBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BottomSheetOrderingOverviewBinding((ConstraintLayout) rootView, citiesRecyclerView,
          iconImageView, listHeaderTextView, loadingIndicator, orderingCodeTextView,
          orderingOverviewBottomSheetRootView, titleTextView);
    }
    // For example, if iconImageView is absent, id still holds R.id.iconImageView and the message
    // reads "Missing required view with ID:" followed by a name of the form
    // package:id/iconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
