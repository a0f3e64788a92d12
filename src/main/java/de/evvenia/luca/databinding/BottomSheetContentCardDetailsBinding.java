/*
 * Binds the content card details bottom sheet layout to typed, final references for its title,
 * body text, header image, primary action button and loading indicator, so callers need no
 * repeated findViewById lookups. Callers go through inflate, which builds the view tree from
 * R.layout.bottom_sheet_content_card_details and hands it to bind, or they call bind directly on a
 * tree they already have. bind looks up each child by id and either returns a complete instance or
 * throws, so a constructed binding never holds a missing view.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetContentCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetContentTextView;

  @NonNull
  public final ShapeableImageView bottomSheetHeaderImageView;

  @NonNull
  public final MaterialButton bottomSheetPrimaryActionButton;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  /**
   * Same object as rootView, exposed under the root's own id; bind casts the root to get it
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout contentCardDetailsBottomSheetRootView;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private BottomSheetContentCardDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetContentTextView,
      @NonNull ShapeableImageView bottomSheetHeaderImageView,
      @NonNull MaterialButton bottomSheetPrimaryActionButton,
      @NonNull TextView bottomSheetTitleTextView,
      @NonNull ConstraintLayout contentCardDetailsBottomSheetRootView,
      @NonNull LinearProgressIndicator loadingIndicator) {
    this.rootView = rootView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
    this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.contentCardDetailsBottomSheetRootView = contentCardDetailsBottomSheetRootView;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContentCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than parent, which bind
    // needs; parent only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.bottom_sheet_content_card_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContentCardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out past the return, leaving id set to the id that
    // failed, so the code after the block can name it.
    missingId: {
      id = R.id.bottomSheetContentTextView;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view has the id.
      TextView bottomSheetContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderImageView;
      ShapeableImageView bottomSheetHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderImageView == null) {
        break missingId;
      }

      id = R.id.bottomSheetPrimaryActionButton;
      MaterialButton bottomSheetPrimaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      // The root's id is not looked up; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout contentCardDetailsBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new BottomSheetContentCardDetailsBinding((ConstraintLayout) rootView,
          bottomSheetContentTextView, bottomSheetHeaderImageView, bottomSheetPrimaryActionButton,
          bottomSheetTitleTextView, contentCardDetailsBottomSheetRootView, loadingIndicator);
    }
    // Example: if the layout has no R.id.bottomSheetHeaderImageView, id still holds that value
    // here, getResourceName turns it into a package:type/entry string, and the message names that
    // view. Lookups after the first failure are never attempted, so only one missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
