/*
 * Gives typed access to the eleven views of the my_luca_list_item layout under a LinearLayout
 * root. These include a card, a nested ConstraintLayout, collapse controls, a delete button, title
 * and provider texts and a QR code image. inflate builds the tree and delegates to bind, which
 * resolves every view by id in a fixed order. bind constructs the binding only when all eleven are
 * present, and otherwise throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.evvenia.luca.R;

public final class MyLucaListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView itemTitleImageView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final TextView providerTextView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final LinearLayout topContent;

  /**
   * The constructor is private and called only from bind after every lookup has succeeded, so none
   * of the public fields can be null.
   */
  private MyLucaListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView collapseIndicator,
      @NonNull LinearLayout collapseLayout, @NonNull LinearLayout collapsedContent,
      @NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton deleteItemButton,
      @NonNull ImageView itemTitleImageView, @NonNull TextView itemTitleTextView,
      @NonNull TextView providerTextView, @NonNull ImageView qrCodeImageView,
      @NonNull LinearLayout topContent) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.collapseIndicator = collapseIndicator;
    this.collapseLayout = collapseLayout;
    this.collapsedContent = collapsedContent;
    this.constraintLayout = constraintLayout;
    this.deleteItemButton = deleteItemButton;
    this.itemTitleImageView = itemTitleImageView;
    this.itemTitleTextView = itemTitleTextView;
    this.providerTextView = providerTextView;
    this.qrCodeImageView = qrCodeImageView;
    this.topContent = topContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLucaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLucaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. When attachToParent is true the
    // root is added afterwards with addView, so a null parent in that case throws there.
    View root = inflater.inflate(R.layout.my_luca_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLucaListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Each of the eleven lookups writes its id into id before searching, and the first null result
    // breaks out. For example, if only providerTextView is missing, the first eight lookups
    // succeed and the exception names providerTextView. qrCodeImageView and topContent are not
    // checked in that case.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.collapseIndicator;
      ImageView collapseIndicator = rootView.findViewById(id);
      if (collapseIndicator == null) {
        break missingId;
      }

      id = R.id.collapseLayout;
      LinearLayout collapseLayout = rootView.findViewById(id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.collapsedContent;
      LinearLayout collapsedContent = rootView.findViewById(id);
      if (collapsedContent == null) {
        break missingId;
      }

      // This ConstraintLayout is a descendant found by id. The root is a LinearLayout, as the cast
      // below requires.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.deleteItemButton;
      MaterialButton deleteItemButton = rootView.findViewById(id);
      if (deleteItemButton == null) {
        break missingId;
      }

      id = R.id.itemTitleImageView;
      ImageView itemTitleImageView = rootView.findViewById(id);
      if (itemTitleImageView == null) {
        break missingId;
      }

      id = R.id.itemTitleTextView;
      TextView itemTitleTextView = rootView.findViewById(id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.providerTextView;
      TextView providerTextView = rootView.findViewById(id);
      if (providerTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = rootView.findViewById(id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.topContent;
      LinearLayout topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // children were found.
      return new MyLucaListItemBinding((LinearLayout) rootView, cardView, collapseIndicator,
          collapseLayout, collapsedContent, constraintLayout, deleteItemButton, itemTitleImageView,
          itemTitleTextView, providerTextView, qrCodeImageView, topContent);
    }
    // The numeric id is converted to its resource name so the message identifies which layout
    // entry is missing, rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
