/*
 * Binds the item_my_documents_identity_empty layout, a MaterialCardView holding a title, a
 * description and an image. inflate builds the tree and then calls bind, which looks up the three
 * children by id and stops with an error at the first one missing. The root is cast rather than
 * looked up and fills both rootView and cardView, so those fields point to the same card.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMyDocumentsIdentityEmptyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists.
   */
  private ItemMyDocumentsIdentityEmptyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView descriptionTextView,
      @NonNull ImageView imageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descriptionTextView = descriptionTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDocumentsIdentityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDocumentsIdentityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it receives addView. Otherwise
    // the parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_my_documents_identity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException before any lookup if the root is not a MaterialCardView. The
   * children are checked in the order description, image, title.
   */
  @NonNull
  public static ItemMyDocumentsIdentityEmptyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that came back null.
    int id;
    missingId: {
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed.
      return new ItemMyDocumentsIdentityEmptyBinding((MaterialCardView) rootView, cardView,
          descriptionTextView, imageView, titleTextView);
    }
    // If titleTextView is absent, for example, the message ends in id/titleTextView, and the throw
    // keeps bind from returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
