/*
 * Wraps the item_my_documents_label_and_text layout, a ConstraintLayout with an icon and two text
 * views, in a binding whose fields hold those three children. inflate creates the tree and hands
 * it to bind. bind resolves each child by id in a fixed order and fails with the first id it
 * cannot find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMyDocumentsLabelAndTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView iconImageView;

  public final TextView labelTextView;

  public final TextView valueTextView;

  private ItemMyDocumentsLabelAndTextBinding(ConstraintLayout rootView,
      ImageView iconImageView, TextView labelTextView,
      TextView valueTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.labelTextView = labelTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMyDocumentsLabelAndTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflation; it is added to parent afterwards, and only when
   * attachToParent is true.
   */
  public static ItemMyDocumentsLabelAndTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_documents_label_and_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyDocumentsLabelAndTextBinding bind(View rootView) {
    int id;
    // Lookups run icon, label, value. The first null breaks out with id still set to that view's
    // id, so the views after it are not searched.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all three children have been found. A missing child is
      // therefore reported before a root of the wrong type.
      return new ItemMyDocumentsLabelAndTextBinding((ConstraintLayout) rootView, iconImageView,
          labelTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
