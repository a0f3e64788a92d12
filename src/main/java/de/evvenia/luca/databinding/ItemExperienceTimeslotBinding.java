/*
 * Wraps the item_experience_timeslot layout: a FrameLayout root with a ConstraintLayout container
 * and four required children, the dateTime, personCount and pricePerPerson text views and
 * personImageView. inflate builds the view tree and passes its root to bind. bind resolves every
 * child by id in a fixed order and returns a binding only when all are found, so the fields are
 * non-null once a binding exists.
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

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemExperienceTimeslotBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout contentContainerView;

  public final TextView dateTimeTextView;

  public final TextView personCountTextView;

  public final ImageView personImageView;

  public final TextView pricePerPersonTextView;

  private ItemExperienceTimeslotBinding(FrameLayout rootView,
      ConstraintLayout contentContainerView, TextView dateTimeTextView,
      TextView personCountTextView, ImageView personImageView,
      TextView pricePerPersonTextView) {
    this.rootView = rootView;
    this.contentContainerView = contentContainerView;
    this.dateTimeTextView = dateTimeTextView;
    this.personCountTextView = personCountTextView;
    this.personImageView = personImageView;
    this.pricePerPersonTextView = pricePerPersonTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemExperienceTimeslotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExperienceTimeslotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_experience_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExperienceTimeslotBinding bind(View rootView) {
    int id;
    // Lookup order decides the reported id. With both the price text and the person image missing,
    // the person image is checked first, so id ends as R.id.personImageView.
    missingId: {
      id = R.id.contentContainerView;
      ConstraintLayout contentContainerView =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainerView == null) {
        break missingId;
      }

      id = R.id.dateTimeTextView;
      TextView dateTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTextView == null) {
        break missingId;
      }

      id = R.id.personCountTextView;
      TextView personCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personCountTextView == null) {
        break missingId;
      }

      id = R.id.personImageView;
      ImageView personImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (personImageView == null) {
        break missingId;
      }

      id = R.id.pricePerPersonTextView;
      TextView pricePerPersonTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePerPersonTextView == null) {
        break missingId;
      }

      // The child casts above and this root cast throw ClassCastException if the layout's views
      // have other types.
      return new ItemExperienceTimeslotBinding((FrameLayout) rootView, contentContainerView,
          dateTimeTextView, personCountTextView, personImageView, pricePerPersonTextView);
    }
    // id holds the failed lookup, which is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
