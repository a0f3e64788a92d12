/*
 * Inflates the bottom_sheet_membership_explanation layout and gives typed access to its root and
 * four child views: two text views, an image view and a button. inflate creates the tree and
 * passes its root to bind. bind finds each child by ID, casts it, and throws a
 * NullPointerException naming the first ID it cannot find. The root fills both rootView and
 * membershipExplanationBottomSheetRootView.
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

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetMembershipExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetContentTextView;

  @NonNull
  public final ShapeableImageView bottomSheetHeaderImageView;

  /**
   * The only button this binding exposes. Like the other child fields, it is looked up by ID and
   * is never null once bind returns.
   */
  @NonNull
  public final MaterialButton bottomSheetPrimaryActionButton;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  /**
   * Same object as rootView. bind takes it from the root rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout membershipExplanationBottomSheetRootView;

  /**
   * Called only from bind, after all four child lookups have returned non-null views.
   */
  private BottomSheetMembershipExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetContentTextView,
      @NonNull ShapeableImageView bottomSheetHeaderImageView,
      @NonNull MaterialButton bottomSheetPrimaryActionButton,
      @NonNull TextView bottomSheetTitleTextView,
      @NonNull ConstraintLayout membershipExplanationBottomSheetRootView) {
    this.rootView = rootView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
    this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.membershipExplanationBottomSheetRootView = membershipExplanationBottomSheetRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMembershipExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMembershipExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root. When attachToParent is true, the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_membership_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMembershipExplanationBinding bind(@NonNull View rootView) {
    // Lookups run in the order content text, header image, button, title. A layout lacking both
    // the button and the title therefore reports only the button's ID.
    int id;
    missingId: {
      id = R.id.bottomSheetContentTextView;
      TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderImageView;
      ShapeableImageView bottomSheetHeaderImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderImageView == null) {
        break missingId;
      }

      id = R.id.bottomSheetPrimaryActionButton;
      MaterialButton bottomSheetPrimaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      // Cast after all four lookups succeed. A root that is not a ConstraintLayout fails with
      // ClassCastException here.
      ConstraintLayout membershipExplanationBottomSheetRootView = (ConstraintLayout) rootView;

      return new BottomSheetMembershipExplanationBinding((ConstraintLayout) rootView,
          bottomSheetContentTextView, bottomSheetHeaderImageView, bottomSheetPrimaryActionButton,
          bottomSheetTitleTextView, membershipExplanationBottomSheetRootView);
    }
    // Reached only via a break. getResourceName gives the readable name of the ID that was being
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
