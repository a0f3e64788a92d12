/*
 * Binds the bottom sheet that offers the login choices, keeping eight child views found by id plus
 * the root in public final fields. The inflate overloads create the tree and pass it to bind, and
 * bind can also bind an existing tree. Lookups run in a fixed order, and the first missing view
 * aborts with a NullPointerException naming its id. The root is exposed twice, through getRoot and
 * through magicLinkChoiceBottomSheetRootView, and both are the same ConstraintLayout object.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.SeparatorView;

import androidx.viewbinding.ViewBinding;

public final class LayoutMagicLoginRequestChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetContentTextView;

  @NonNull
  public final MaterialButton bottomSheetHeaderCancelButton;

  @NonNull
  public final ImageView bottomSheetStatusImageView;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  @NonNull
  public final SeparatorView continueButtonSeparatorView;

  @NonNull
  public final MaterialButton continueWithEmailButton;

  @NonNull
  public final MaterialButton googleOneTapButton;

  /**
   * Not a child view: bind fills it with the root view itself, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout magicLinkChoiceBottomSheetRootView;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public static LayoutMagicLoginRequestChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the result is detached and has no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMagicLoginRequestChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; parent only shapes layout params. Attaching
    // happens through addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    @NonNull View root = inflater.inflate(R.layout.layout_magic_login_request_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutMagicLoginRequestChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetContentTextView,
      @NonNull MaterialButton bottomSheetHeaderCancelButton,
      @NonNull ImageView bottomSheetStatusImageView, @NonNull TextView bottomSheetTitleTextView,
      @NonNull SeparatorView continueButtonSeparatorView,
      @NonNull MaterialButton continueWithEmailButton, @NonNull MaterialButton googleOneTapButton,
      @NonNull ConstraintLayout magicLinkChoiceBottomSheetRootView,
      @NonNull TextView termsAndConditionsTextView) {
    this.rootView = rootView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetHeaderCancelButton = bottomSheetHeaderCancelButton;
    this.bottomSheetStatusImageView = bottomSheetStatusImageView;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.continueButtonSeparatorView = continueButtonSeparatorView;
    this.continueWithEmailButton = continueWithEmailButton;
    this.googleOneTapButton = googleOneTapButton;
    this.magicLinkChoiceBottomSheetRootView = magicLinkChoiceBottomSheetRootView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
  }

  @NonNull
  public static LayoutMagicLoginRequestChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomSheetContentTextView;
      // Each cast assumes the found view has the declared type, so a view with this id but of
      // another type throws ClassCastException rather than the missing-view error.
      TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderCancelButton;
      MaterialButton bottomSheetHeaderCancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderCancelButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetStatusImageView;
      ImageView bottomSheetStatusImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetStatusImageView == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.continueButtonSeparatorView;
      SeparatorView continueButtonSeparatorView = (SeparatorView) ViewBindings.findChildViewById(rootView, id);
      if (continueButtonSeparatorView == null) {
        break missingId;
      }

      id = R.id.continueWithEmailButton;
      MaterialButton continueWithEmailButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueWithEmailButton == null) {
        break missingId;
      }

      id = R.id.googleOneTapButton;
      MaterialButton googleOneTapButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (googleOneTapButton == null) {
        break missingId;
      }

      // This cast runs before the termsAndConditionsTextView lookup, so a root of another type
      // throws ClassCastException even when that later view would be missing.
      ConstraintLayout magicLinkChoiceBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields end up referring to
      // one object.
      return new LayoutMagicLoginRequestChoiceBinding((ConstraintLayout) rootView,
          bottomSheetContentTextView, bottomSheetHeaderCancelButton, bottomSheetStatusImageView,
          bottomSheetTitleTextView, continueButtonSeparatorView, continueWithEmailButton,
          googleOneTapButton, magicLinkChoiceBottomSheetRootView, termsAndConditionsTextView);
    }
    // Only one id is ever reported. If both the separator and the terms text view are absent, the
    // block breaks at the separator and the message names that view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
