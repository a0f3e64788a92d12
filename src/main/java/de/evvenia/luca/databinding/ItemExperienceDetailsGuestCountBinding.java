/*
 * Wraps the item_experience_details_guest_count layout: a FrameLayout root holding a
 * ConstraintLayout container, personCountTextView and personImageView. inflate builds the tree,
 * and bind looks up the three children by id in that order and keeps them in final fields. A
 * missing child stops binding with an exception naming its id.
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

public final class ItemExperienceDetailsGuestCountBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout contentContainerView;

  public final TextView personCountTextView;

  public final ImageView personImageView;

  private ItemExperienceDetailsGuestCountBinding(FrameLayout rootView,
      ConstraintLayout contentContainerView, TextView personCountTextView,
      ImageView personImageView) {
    this.rootView = rootView;
    this.contentContainerView = contentContainerView;
    this.personCountTextView = personCountTextView;
    this.personImageView = personImageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemExperienceDetailsGuestCountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExperienceDetailsGuestCountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent's layout params are applied without attaching. addView
    // below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_experience_details_guest_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExperienceDetailsGuestCountBinding bind(View rootView) {
    int id;
    // Each step assigns id before the lookup, and a null result breaks out with that id, skipping
    // the rest. If personImageView alone is absent, the first two lookups succeed and id ends as
    // R.id.personImageView.
    missingId: {
      id = R.id.contentContainerView;
      ConstraintLayout contentContainerView =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainerView == null) {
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

      // Reached only when all three lookups succeed. The FrameLayout cast throws
      // ClassCastException for any other root type.
      return new ItemExperienceDetailsGuestCountBinding((FrameLayout) rootView,
          contentContainerView, personCountTextView, personImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
