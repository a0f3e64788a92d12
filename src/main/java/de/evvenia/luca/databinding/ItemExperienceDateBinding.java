/*
 * Wraps the item_experience_date layout: a FrameLayout root containing the ConstraintLayout
 * contentContainerView and dateTextView. inflate builds the tree and bind finds both children by
 * id, so callers get direct references without repeated findViewById calls.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemExperienceDateBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout contentContainerView;

  public final TextView dateTextView;

  private ItemExperienceDateBinding(FrameLayout rootView,
      ConstraintLayout contentContainerView, TextView dateTextView) {
    this.rootView = rootView;
    this.contentContainerView = contentContainerView;
    this.dateTextView = dateTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemExperienceDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExperienceDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_experience_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExperienceDateBinding bind(View rootView) {
    int id;
    // contentContainerView is searched first, so if both children are missing the error names it.
    // If only dateTextView is missing, id is R.id.dateTextView.
    missingId: {
      id = R.id.contentContainerView;
      ConstraintLayout contentContainerView =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainerView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      return new ItemExperienceDateBinding((FrameLayout) rootView, contentContainerView,
          dateTextView);
    }
    // Runs only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
