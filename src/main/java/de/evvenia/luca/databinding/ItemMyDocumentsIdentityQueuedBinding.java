/*
 * Binds the item_my_documents_identity_queued layout, a MaterialCardView with a title, a
 * description and an image. inflate inflates the layout and passes the root to bind, which
 * resolves the three children by id and throws at the first one missing. The root card is cast,
 * not looked up, and is stored as both rootView and cardView.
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

public final class ItemMyDocumentsIdentityQueuedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same instance as rootView, taken from the cast in bind, not from an id lookup.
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
   * Private: bind is the only caller, and it passes only views it has already found.
   */
  private ItemMyDocumentsIdentityQueuedBinding(@NonNull MaterialCardView rootView,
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
  public static ItemMyDocumentsIdentityQueuedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDocumentsIdentityQueuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_documents_identity_queued, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root first, so a root that is not a MaterialCardView fails with ClassCastException
   * before any child lookup. The children are then looked up in the order description, image,
   * title.
   */
  @NonNull
  public static ItemMyDocumentsIdentityQueuedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialCardView cardView = (MaterialCardView) rootView;

      // The id is recorded before each lookup, so a failure reports this view's resource name.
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

      // Reached only when all three views were found.
      return new ItemMyDocumentsIdentityQueuedBinding((MaterialCardView) rootView, cardView,
          descriptionTextView, imageView, titleTextView);
    }
    // Builds a name such as package:id/imageView for the absent view and throws, so bind never
    // returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
