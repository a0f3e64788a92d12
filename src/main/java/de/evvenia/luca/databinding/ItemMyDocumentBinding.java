/*
 * Builds and holds typed references to every view of the item_my_document layout, so callers can
 * reach each child without repeated id lookups. Both inflate overloads inflate the layout and then
 * call bind, and bind can also be called on a view tree that is already inflated. bind resolves
 * each required child in a fixed order and passes the results to the private constructor, so every
 * field is set once, is never null, and belongs to one view tree. The root must be a
 * MaterialCardView, and it fills both rootView and cardView, so those two fields point to the same
 * object.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMyDocumentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the cardView field holds the same instance.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Taken by casting the root in bind rather than by an id lookup, so it never triggers the
   * missing-view error.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView collapseIndicator;

  @NonNull
  public final LinearLayout collapseLayout;

  @NonNull
  public final LinearLayout collapsedContent;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton deleteItemButton;

  @NonNull
  public final MaterialButton exportItemButton;

  @NonNull
  public final ImageView itemTitleImageView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final TextView providerTextView;

  @NonNull
  public final MaterialCardView qrCodeContainer;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final LinearLayout topContent;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument; the constructor only stores the references.
   */
  private ItemMyDocumentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView collapseIndicator,
      @NonNull LinearLayout collapseLayout, @NonNull LinearLayout collapsedContent,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton deleteItemButton,
      @NonNull MaterialButton exportItemButton, @NonNull ImageView itemTitleImageView,
      @NonNull TextView itemTitleTextView, @NonNull TextView providerTextView,
      @NonNull MaterialCardView qrCodeContainer, @NonNull ImageView qrCodeImageView,
      @NonNull LinearLayout topContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.collapseIndicator = collapseIndicator;
    this.collapseLayout = collapseLayout;
    this.collapsedContent = collapsedContent;
    this.constraintLayout = constraintLayout;
    this.deleteItemButton = deleteItemButton;
    this.exportItemButton = exportItemButton;
    this.itemTitleImageView = itemTitleImageView;
    this.itemTitleTextView = itemTitleTextView;
    this.providerTextView = providerTextView;
    this.qrCodeContainer = qrCodeContainer;
    this.qrCodeImageView = qrCodeImageView;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemMyDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // is done by hand below. If attachToParent is true, parent must be non-null, otherwise addView
    // is called on null.
    View root = inflater.inflate(R.layout.item_my_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree goes through the same id checks as
    // one passed straight to bind.
    return bind(root);
  }

  /**
   * Throws ClassCastException at once if rootView is not a MaterialCardView, before any child
   * lookup runs.
   */
  @NonNull
  public static ItemMyDocumentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a failed lookup it still holds the id that came back
    // null, and the error message can name it.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below.
    missingId: {
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.collapseIndicator;
      // findChildViewById searches below rootView and returns null when no view has the id. A view
      // of another type with the same id would fail with ClassCastException on assignment instead.
      ImageView collapseIndicator = ViewBindings.findChildViewById(rootView, R.id.collapseIndicator);
      if (collapseIndicator == null) {
        break missingId;
      }

      id = R.id.collapseLayout;
      LinearLayout collapseLayout = ViewBindings.findChildViewById(rootView, R.id.collapseLayout);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.collapsedContent;
      LinearLayout collapsedContent = ViewBindings.findChildViewById(rootView, R.id.collapsedContent);
      if (collapsedContent == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.deleteItemButton;
      MaterialButton deleteItemButton = ViewBindings.findChildViewById(rootView, R.id.deleteItemButton);
      if (deleteItemButton == null) {
        break missingId;
      }

      id = R.id.exportItemButton;
      MaterialButton exportItemButton = ViewBindings.findChildViewById(rootView, R.id.exportItemButton);
      if (exportItemButton == null) {
        break missingId;
      }

      id = R.id.itemTitleImageView;
      ImageView itemTitleImageView = ViewBindings.findChildViewById(rootView, R.id.itemTitleImageView);
      if (itemTitleImageView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, R.id.itemTitleTextView);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.providerTextView;
      TextView providerTextView = ViewBindings.findChildViewById(rootView, R.id.providerTextView);
      if (providerTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeContainer;
      MaterialCardView qrCodeContainer = ViewBindings.findChildViewById(rootView, R.id.qrCodeContainer);
      if (qrCodeContainer == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, R.id.qrCodeImageView);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.topContent;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, R.id.topContent);
      if (topContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. rootView is cast again for the root
      // field, so root and cardView end up as the same object.
      return new ItemMyDocumentBinding((MaterialCardView) rootView, cardView, collapseIndicator,
          collapseLayout, collapsedContent, constraintLayout, deleteItemButton, exportItemButton,
          itemTitleImageView, itemTitleTextView, providerTextView, qrCodeContainer, qrCodeImageView,
          topContent);
    }
    // Turns the numeric id into its full resource name, of the form package:id/collapseIndicator
    // when that lookup failed, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind, and only the
    // first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
