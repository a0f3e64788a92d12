/*
 * Binds the consent bottom sheet layout to typed fields, including a custom CheckBoxItemView and a
 * ConstraintLayout Barrier. Each inflate overload builds the view tree and defers to bind. bind
 * resolves each required child by id in a fixed order, reuses the root as
 * consentBottomSheetRootView, and constructs the binding only when every lookup succeeded.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.CheckBoxItemView;

import androidx.viewbinding.ViewBinding;

/**
 * Final holder of final view references, created only through bind.
 */
public final class BottomSheetConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetContentTextView;

  @NonNull
  public final MaterialButton bottomSheetHeaderCancelButton;

  @NonNull
  public final ShapeableImageView bottomSheetHeaderImageView;

  @NonNull
  public final MaterialButton bottomSheetPrimaryActionButton;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  /**
   * The root itself, not a child: the same instance that rootView and getRoot give.
   */
  @NonNull
  public final ConstraintLayout consentBottomSheetRootView;

  /**
   * A custom compound view; bind only checks that it exists and is a CheckBoxItemView.
   */
  @NonNull
  public final CheckBoxItemView consentCheckTermsView;

  @NonNull
  public final TextView consentDisclaimerTextView;

  /**
   * A Barrier is a layout helper view, but it is still a child with an id, so bind requires it
   * like any visible view.
   */
  @NonNull
  public final Barrier titleBarrier;

  /**
   * Invoked only at the end of bind, after every argument has been checked for null.
   */
  private BottomSheetConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetContentTextView,
      @NonNull MaterialButton bottomSheetHeaderCancelButton,
      @NonNull ShapeableImageView bottomSheetHeaderImageView,
      @NonNull MaterialButton bottomSheetPrimaryActionButton,
      @NonNull TextView bottomSheetTitleTextView,
      @NonNull ConstraintLayout consentBottomSheetRootView,
      @NonNull CheckBoxItemView consentCheckTermsView,
      @NonNull TextView consentDisclaimerTextView, @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetHeaderCancelButton = bottomSheetHeaderCancelButton;
    this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
    this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.consentBottomSheetRootView = consentBottomSheetRootView;
    this.consentCheckTermsView = consentCheckTermsView;
    this.consentDisclaimerTextView = consentDisclaimerTextView;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is unattached and the caller must add it
   * somewhere.
   */
  @NonNull
  public static BottomSheetConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static BottomSheetConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; inflate itself never attaches, so the inflated
    // root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.bottom_sheet_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConsentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      // Checks run in this fixed order, and the first missing view ends them, so only that view's
      // id is reported.
      id = R.id.bottomSheetContentTextView;
      TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderCancelButton;
      MaterialButton bottomSheetHeaderCancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderCancelButton == null) {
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

      // The root needs no lookup; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout consentBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.consentCheckTermsView;
      CheckBoxItemView consentCheckTermsView = (CheckBoxItemView) ViewBindings.findChildViewById(rootView, id);
      if (consentCheckTermsView == null) {
        break missingId;
      }

      id = R.id.consentDisclaimerTextView;
      TextView consentDisclaimerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (consentDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.titleBarrier;
      // Removing the barrier from the layout makes bind throw here, because every field is
      // required.
      Barrier titleBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null; rootView is cast again for
      // the private root field.
      return new BottomSheetConsentBinding((ConstraintLayout) rootView, bottomSheetContentTextView,
          bottomSheetHeaderCancelButton, bottomSheetHeaderImageView, bottomSheetPrimaryActionButton,
          bottomSheetTitleTextView, consentBottomSheetRootView, consentCheckTermsView,
          consentDisclaimerTextView, titleBarrier);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
