/*
 * Binds the item_my_documents_empty layout: a MaterialCardView root with a description text view
 * and an image view. inflate builds the tree and hands it to bind, which looks up both children by
 * id, throws if either is absent, and otherwise builds the binding. The root is cast, not looked
 * up, and fills both rootView and cardView.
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

public final class ItemMyDocumentsEmptyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView emptyDescriptionTextView;

  @NonNull
  public final ImageView emptyImageView;

  private ItemMyDocumentsEmptyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView emptyDescriptionTextView,
      @NonNull ImageView emptyImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyImageView = emptyImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDocumentsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDocumentsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. When attachToParent is true, parent must
    // be non-null, because it receives addView.
    View root = inflater.inflate(R.layout.item_my_documents_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a MaterialCardView. Otherwise the two children
   * are checked in the order description text, then image.
   */
  @NonNull
  public static ItemMyDocumentsEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The id is recorded before each lookup, so if the lookup fails, the resource name reported
      // below is that of the absent view.
      id = R.id.emptyDescriptionTextView;
      TextView emptyDescriptionTextView = ViewBindings.findChildViewById(rootView, R.id.emptyDescriptionTextView);
      if (emptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyImageView;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, R.id.emptyImageView);
      if (emptyImageView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView and cardView end up as the same card
      // instance.
      return new ItemMyDocumentsEmptyBinding((MaterialCardView) rootView, cardView,
          emptyDescriptionTextView, emptyImageView);
    }
    // A missing emptyImageView, for example, gives a message ending in id/emptyImageView, as a
    // NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
