/*
 * Wraps the fragment_experiences_description layout, whose root is a ConstraintLayout, in an
 * object with an action bar (back image, separator view, title text) and one content text view.
 * The inflate methods build the layout and hand it to bind. bind looks up the four children in a
 * fixed order and calls the private constructor only when all four are found, so a returned
 * binding has no null view fields.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import de.evvenia.luca.R;

public final class FragmentExperiencesDescriptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView actionBarBackButtonImageView;

  public final View actionBarSeparatorView;

  public final TextView actionBarTitleTextView;

  /**
   * This text view sits below the action bar views and is the only non-action-bar child this class
   * exposes.
   */
  public final TextView contentTextView;

  /**
   * The constructor is private, so only bind creates instances, and it stores the five references
   * exactly as given.
   */
  private FragmentExperiencesDescriptionBinding(ConstraintLayout rootView,
      ImageView actionBarBackButtonImageView, View actionBarSeparatorView,
      TextView actionBarTitleTextView, TextView contentTextView) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.contentTextView = contentTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no parent LayoutParams and is not attached.
   */
  public static FragmentExperiencesDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentExperiencesDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return this layout's root and not the parent. Adding the root
    // to the parent happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_experiences_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExperiencesDescriptionBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.actionBarBackButtonImageView;
      ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackButtonImageView == null) {
        break missingId;
      }

      id = R.id.actionBarSeparatorView;
      View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSeparatorView == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed. A root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new FragmentExperiencesDescriptionBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          contentTextView);
    }
    // id keeps the first ID that could not be found. For example, if actionBarTitleTextView is
    // missing, contentTextView is never looked up and the message names
    // package:id/actionBarTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
