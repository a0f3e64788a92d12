/*
 * Wraps the item_experience_timeslot_empty layout: a FrameLayout root with one required
 * FrameLayout child, contentContainerView. inflate creates the tree and bind finds that child by
 * id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemExperienceTimeslotEmptyBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Also a FrameLayout, unlike the ConstraintLayout container in ItemExperienceTimeslotBinding.
   */
  public final FrameLayout contentContainerView;

  private ItemExperienceTimeslotEmptyBinding(FrameLayout rootView,
      FrameLayout contentContainerView) {
    this.rootView = rootView;
    this.contentContainerView = contentContainerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemExperienceTimeslotEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExperienceTimeslotEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_experience_timeslot_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExperienceTimeslotEmptyBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing container always reports R.id.contentContainerView.
      id = R.id.contentContainerView;
      FrameLayout contentContainerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainerView == null) {
        break missingId;
      }

      return new ItemExperienceTimeslotEmptyBinding((FrameLayout) rootView, contentContainerView);
    }
    // getResourceName yields package:id/contentContainerView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
