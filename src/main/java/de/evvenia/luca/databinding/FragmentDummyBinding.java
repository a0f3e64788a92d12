/*
 * Wraps the fragment_dummy layout, whose root is a ConstraintLayout, in an object that holds the
 * root and four child views: a back-button image, a separator, a title text and a help-menu image.
 * The inflate methods create the layout and then hand it to bind, and bind can also be called on a
 * view that already exists. bind finds every child before the private constructor runs, so a
 * returned binding never has a null view field.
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

public final class FragmentDummyBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it unchanged.
   */
  private final ConstraintLayout rootView;

  public final ImageView actionBarBackButtonImageView;

  public final View actionBarSeparatorView;

  public final TextView actionBarTitleTextView;

  public final ImageView helpActionBarMenuImageView;

  private FragmentDummyBinding(ConstraintLayout rootView,
      ImageView actionBarBackButtonImageView, View actionBarSeparatorView,
      TextView actionBarTitleTextView, ImageView helpActionBarMenuImageView) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.helpActionBarMenuImageView = helpActionBarMenuImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container and is not attached to
   * anything.
   */
  public static FragmentDummyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDummyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not parent, and a
    // non-null parent only supplies LayoutParams. Attaching is done by hand below, so
    // attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDummyBinding bind(View rootView) {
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

      id = R.id.helpActionBarMenuImageView;
      ImageView helpActionBarMenuImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpActionBarMenuImageView == null) {
        break missingId;
      }

      // This line runs only after all four lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentDummyBinding((ConstraintLayout) rootView, actionBarBackButtonImageView,
          actionBarSeparatorView, actionBarTitleTextView, helpActionBarMenuImageView);
    }
    // id still holds the ID that failed. For example, if only the help image is absent, the first
    // three lookups pass and the message ends with the name in
    // package:id/helpActionBarMenuImageView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
