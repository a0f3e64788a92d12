/*
 * Wraps the item_account_profile layout. inflate builds the view tree and hands its root to bind,
 * which looks up five required children by id and keeps them, with the ConstraintLayout root, in
 * final fields. Callers then use the two text views, the start and end icons and the separator
 * directly, and getRoot returns the root for adding to a parent.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAccountProfileBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so a layout whose top view has any other type
   * fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView itemEmailTextView;

  public final ImageView itemEndIconImageView;

  public final View itemSeparatorView;

  public final ShapeableImageView itemStartIconImageView;

  public final TextView itemTextView;

  private ItemAccountProfileBinding(ConstraintLayout rootView,
      TextView itemEmailTextView, ImageView itemEndIconImageView,
      View itemSeparatorView, ShapeableImageView itemStartIconImageView,
      TextView itemTextView) {
    this.rootView = rootView;
    this.itemEmailTextView = itemEmailTextView;
    this.itemEndIconImageView = itemEndIconImageView;
    this.itemSeparatorView = itemSeparatorView;
    this.itemStartIconImageView = itemStartIconImageView;
    this.itemTextView = itemTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAccountProfileBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemAccountProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves attaching to addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAccountProfileBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view and
    // skips the later lookups. For example, if only the end icon is absent, id ends as
    // R.id.itemEndIconImageView.
    missingId: {
      id = R.id.itemEmailTextView;
      TextView itemEmailTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemEmailTextView == null) {
        break missingId;
      }

      id = R.id.itemEndIconImageView;
      ImageView itemEndIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemEndIconImageView == null) {
        break missingId;
      }

      id = R.id.itemSeparatorView;
      View itemSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (itemSeparatorView == null) {
        break missingId;
      }

      id = R.id.itemStartIconImageView;
      ShapeableImageView itemStartIconImageView =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemStartIconImageView == null) {
        break missingId;
      }

      id = R.id.itemTextView;
      TextView itemTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTextView == null) {
        break missingId;
      }

      return new ItemAccountProfileBinding((ConstraintLayout) rootView, itemEmailTextView,
          itemEndIconImageView, itemSeparatorView, itemStartIconImageView, itemTextView);
    }
    // Reached only through a break. getResourceName gives the full name, such as
    // package:id/itemEndIconImageView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
