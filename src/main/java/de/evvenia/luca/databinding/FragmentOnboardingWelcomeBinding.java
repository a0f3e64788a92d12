/*
 * Binds the fragment_onboarding_welcome layout. inflate builds the tree, and bind collects five
 * required descendants by id plus the root itself, then constructs the holder. The
 * onboardingWelcomeRoot field is taken directly from the root view rather than looked up, so it
 * and getRoot refer to the same object. A missing descendant makes bind throw with the id's
 * resource name.
 */
package de.evvenia.luca.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

public final class FragmentOnboardingWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextView onboardingSubTitleTextView;

  @NonNull
  public final TextView onboardingTitleTextView;

  /**
   * Holds the same ConstraintLayout instance as rootView, so changes made through either reference
   * act on one view.
   */
  @NonNull
  public final ConstraintLayout onboardingWelcomeRoot;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final MaterialButton signUpButton;

  private FragmentOnboardingWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loginButton, @NonNull TextView onboardingSubTitleTextView,
      @NonNull TextView onboardingTitleTextView, @NonNull ConstraintLayout onboardingWelcomeRoot,
      @NonNull TextView privacyPolicyTextView, @NonNull MaterialButton signUpButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.onboardingSubTitleTextView = onboardingSubTitleTextView;
    this.onboardingTitleTextView = onboardingTitleTextView;
    this.onboardingWelcomeRoot = onboardingWelcomeRoot;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.signUpButton = signUpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. A non-null
    // parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_onboarding_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is never set for onboardingWelcomeRoot, because that step cannot fail. A break can only
    // come from the five lookups, so id always names one of them.
    missingId: {
      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.onboardingSubTitleTextView;
      TextView onboardingSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.onboardingTitleTextView;
      TextView onboardingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitleTextView == null) {
        break missingId;
      }

      // The layout's root view carries this id itself.
      ConstraintLayout onboardingWelcomeRoot = (ConstraintLayout) rootView;

      // rootView has already been cast to ConstraintLayout by this point. A root of another class
      // therefore fails with ClassCastException before this lookup, even if later views are
      // missing.
      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      MaterialButton signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      return new FragmentOnboardingWelcomeBinding((ConstraintLayout) rootView, loginButton,
          onboardingSubTitleTextView, onboardingTitleTextView, onboardingWelcomeRoot,
          privacyPolicyTextView, signUpButton);
    }
    // getResourceName gives the id's package:type/entry name, for example ending in
    // id/signUpButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
