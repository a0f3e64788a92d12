/*
 * Gives typed access to the eight views of the history_list_item layout: two line views, a dot,
 * two image views and three text views. inflate creates the tree and delegates to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all eight are
 * present. Otherwise it throws with the resource name of the first missing one. The root is kept
 * privately and exposed through getRoot.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.evvenia.luca.R;

public final class HistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final View dotView;

  @NonNull
  public final TextView itemDescriptionTextView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final TextView itemTimeTextView;

  @NonNull
  public final ImageView itemTitleImageView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final View topLineView;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every field has
   * passed its null check by then.
   */
  private HistoryListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLineView,
      @NonNull View dotView, @NonNull TextView itemDescriptionTextView,
      @NonNull ImageView itemImageView, @NonNull TextView itemTimeTextView,
      @NonNull ImageView itemTitleImageView, @NonNull TextView itemTitleTextView,
      @NonNull View topLineView) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.dotView = dotView;
    this.itemDescriptionTextView = itemDescriptionTextView;
    this.itemImageView = itemImageView;
    this.itemTimeTextView = itemTimeTextView;
    this.itemTitleImageView = itemTitleImageView;
    this.itemTitleTextView = itemTitleTextView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The parent is used only for layout params, and it
    // is added by hand afterwards when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view for the error message.
    int id;
    // Lookups run in the order written, and findViewById searches the root and its descendants.
    // Only the first absent view is reported even if several are missing. For example, with
    // bottomLineView and dotView present but itemDescriptionTextView absent, id holds
    // R.id.itemDescriptionTextView when the break leaves the block.
    missingId: {
      id = R.id.bottomLineView;
      View bottomLineView = rootView.findViewById(id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.dotView;
      View dotView = rootView.findViewById(id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.itemDescriptionTextView;
      TextView itemDescriptionTextView = rootView.findViewById(id);
      if (itemDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.itemImageView;
      ImageView itemImageView = rootView.findViewById(id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.itemTimeTextView;
      TextView itemTimeTextView = rootView.findViewById(id);
      if (itemTimeTextView == null) {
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

      id = R.id.topLineView;
      View topLineView = rootView.findViewById(id);
      if (topLineView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new HistoryListItemBinding((ConstraintLayout) rootView, bottomLineView, dotView,
          itemDescriptionTextView, itemImageView, itemTimeTextView, itemTitleImageView,
          itemTitleTextView, topLineView);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the message reads
    // like "Missing required view with ID: ...:id/dotView" and points at the layout entry to
    // restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
