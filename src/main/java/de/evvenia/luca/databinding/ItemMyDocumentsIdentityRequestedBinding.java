/*
 * Binds the item_my_documents_identity_requested layout, a MaterialCardView holding a title, a
 * description and a CopyTokenView from the app's ui.compound package. inflate inflates the layout
 * and then calls bind, which finds the three children by id in a fixed order and throws at the
 * first one missing. The root card is cast, not looked up, and fills both rootView and cardView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.CopyTokenView;

import androidx.viewbinding.ViewBinding;

public final class ItemMyDocumentsIdentityRequestedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView, so it is never reported as a missing view.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Typed as the app's own CopyTokenView. If the view with this id is some other type, bind fails
   * on assignment rather than at the null check.
   */
  @NonNull
  public final CopyTokenView copyTokenView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes through bind, which has already found each view.
   */
  private ItemMyDocumentsIdentityRequestedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull CopyTokenView copyTokenView,
      @NonNull TextView descriptionTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.copyTokenView = copyTokenView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDocumentsIdentityRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDocumentsIdentityRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only supplies layout params. With attachToParent true, parent must be
    // non-null, because it then receives addView.
    View root = inflater.inflate(R.layout.item_my_documents_identity_requested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException first if the root is not a MaterialCardView. The children are then
   * checked in the order copy token view, description, title.
   */
  @NonNull
  public static ItemMyDocumentsIdentityRequestedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      MaterialCardView cardView = (MaterialCardView) rootView;

      // Recording the id before the lookup lets the error below name the view that was missing.
      id = R.id.copyTokenView;
      CopyTokenView copyTokenView = ViewBindings.findChildViewById(rootView, R.id.copyTokenView);
      if (copyTokenView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only after all three lookups returned views.
      return new ItemMyDocumentsIdentityRequestedBinding((MaterialCardView) rootView, cardView,
          copyTokenView, descriptionTextView, titleTextView);
    }
    // A missing copyTokenView, for example, gives a message ending in id/copyTokenView, and only
    // the first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
