/*
 * Wraps the item_content_card layout. inflate builds the card and passes its root to bind, which
 * finds the content text, image and title text views by id and keeps them with the
 * MaterialCardView root. All three children are required: bind throws if any is absent rather than
 * returning a partial binding.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemContentCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView contentCardContentTextView;

  public final ImageView contentCardImageView;

  public final TextView contentCardTitleTextView;

  private ItemContentCardBinding(MaterialCardView rootView,
      TextView contentCardContentTextView, ImageView contentCardImageView,
      TextView contentCardTitleTextView) {
    this.rootView = rootView;
    this.contentCardContentTextView = contentCardContentTextView;
    this.contentCardImageView = contentCardImageView;
    this.contentCardTitleTextView = contentCardTitleTextView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ItemContentCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemContentCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemContentCardBinding bind(View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so a break carries the first missing id
    // out of the block. If only the title is absent, id ends as R.id.contentCardTitleTextView.
    missingId: {
      id = R.id.contentCardContentTextView;
      TextView contentCardContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentCardContentTextView == null) {
        break missingId;
      }

      id = R.id.contentCardImageView;
      ImageView contentCardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentCardImageView == null) {
        break missingId;
      }

      id = R.id.contentCardTitleTextView;
      TextView contentCardTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentCardTitleTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a MaterialCardView; any other type throws
      // ClassCastException here.
      return new ItemContentCardBinding((MaterialCardView) rootView, contentCardContentTextView,
          contentCardImageView, contentCardTitleTextView);
    }
    // Reached only after a break. The resource name turns the numeric id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
