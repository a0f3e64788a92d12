/*
 * Binds the payment error bottom sheet layout: a title, a content text, a back button, a header
 * image, an error icon and primary and secondary action buttons. inflate builds the view tree and
 * optionally attaches it, then bind looks up each child by id. It stops at the first missing one
 * with a NullPointerException naming it. The sheet's root field and getRoot refer to the same
 * ConstraintLayout object.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import de.evvenia.luca.R;

public final class LayoutPaymentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetContentTextView;

  @NonNull
  public final MaterialButton bottomSheetHeaderBackButton;

  @NonNull
  public final ShapeableImageView bottomSheetHeaderImageView;

  @NonNull
  public final MaterialButton bottomSheetPrimaryActionButton;

  @NonNull
  public final MaterialButton bottomSheetSecondaryActionButton;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  @NonNull
  public final ImageView errorIconImageView;

  /**
   * The same object as rootView, kept as a field under its own layout id.
   */
  @NonNull
  public final ConstraintLayout paymentErrorBottomSheetRootView;

  private LayoutPaymentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetContentTextView,
      @NonNull MaterialButton bottomSheetHeaderBackButton,
      @NonNull ShapeableImageView bottomSheetHeaderImageView,
      @NonNull MaterialButton bottomSheetPrimaryActionButton,
      @NonNull MaterialButton bottomSheetSecondaryActionButton,
      @NonNull TextView bottomSheetTitleTextView, @NonNull ImageView errorIconImageView,
      @NonNull ConstraintLayout paymentErrorBottomSheetRootView) {
    this.rootView = rootView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetHeaderBackButton = bottomSheetHeaderBackButton;
    this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
    this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
    this.bottomSheetSecondaryActionButton = bottomSheetSecondaryActionButton;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.errorIconImageView = errorIconImageView;
    this.paymentErrorBottomSheetRootView = paymentErrorBottomSheetRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while attachToRoot stays false; the view is added to the
   * parent below only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutPaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentErrorBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.bottomSheetContentTextView;
      TextView bottomSheetContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderBackButton;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // here with a ClassCastException instead of the missing-view exception.
      MaterialButton bottomSheetHeaderBackButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderBackButton == null) {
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

      id = R.id.bottomSheetSecondaryActionButton;
      MaterialButton bottomSheetSecondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetSecondaryActionButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.errorIconImageView;
      ImageView errorIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorIconImageView == null) {
        break missingId;
      }

      // Not looked up: this id belongs to the root itself, so the root is cast and reused and no
      // missing-view check applies.
      ConstraintLayout paymentErrorBottomSheetRootView = (ConstraintLayout) rootView;

      // The root is cast a second time for the rootView field; both casts fail with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPaymentErrorBinding((ConstraintLayout) rootView, bottomSheetContentTextView,
          bottomSheetHeaderBackButton, bottomSheetHeaderImageView, bottomSheetPrimaryActionButton,
          bottomSheetSecondaryActionButton, bottomSheetTitleTextView, errorIconImageView,
          paymentErrorBottomSheetRootView);
    }
    // Only reached after a failed lookup; the numeric id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
