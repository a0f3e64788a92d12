/*
 * Binds the item_my_location layout to typed fields: a FrameLayout root plus a ConstraintLayout,
 * an ImageView and two TextViews found by id. Both inflate overloads inflate the layout and pass
 * the result to bind, so every path runs the same lookups. A layout that lacks any of the four
 * children throws at once, so no binding is ever built with a null field.
 */
package de.evvenia.luca.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMyLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainerView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ItemMyLocationBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentContainerView, @NonNull ImageView iconImageView,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentContainerView = contentContainerView;
    this.iconImageView = iconImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params, and never attaches the view
    // itself. The view is added below only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyLocationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Children are looked up in this fixed order, so when several are absent only the first is
    // named; a layout missing both contentContainerView and iconImageView reports
    // contentContainerView.
    missingId: {
      id = R.id.contentContainerView;
      ConstraintLayout contentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must really be a FrameLayout; any other root type throws ClassCastException here
      // even when all four children were found.
      return new ItemMyLocationBinding((FrameLayout) rootView, contentContainerView, iconImageView,
          subTitleTextView, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing titleTextView
    // is reported by the name of R.id.titleTextView rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
