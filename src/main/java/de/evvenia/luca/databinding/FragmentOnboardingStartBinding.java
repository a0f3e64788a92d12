/*
 * Holds typed references to the views of the onboarding start layout so a fragment can use them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * resolves each id in a fixed order and stops at the first absent one, throwing with that id's
 * resource name. Otherwise it builds the immutable instance through the private constructor. The
 * root is a ScrollView and is exposed twice, through getRoot and through
 * onboardingStartFragmentView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, so every field is non-null once construction succeeds.
 */
public final class FragmentOnboardingStartBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private so only getRoot hands it out.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final MaterialButton emailButton;

  @NonNull
  public final MaterialButton googleOneTapButton;

  @NonNull
  public final ImageView headerImageView;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ScrollView onboardingStartFragmentView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView termsAndConditionsTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentOnboardingStartBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout containerView, @NonNull MaterialButton emailButton,
      @NonNull MaterialButton googleOneTapButton, @NonNull ImageView headerImageView,
      @NonNull LinearProgressIndicator loadingIndicator,
      @NonNull ScrollView onboardingStartFragmentView, @NonNull MaterialButton skipButton,
      @NonNull TextView termsAndConditionsTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.emailButton = emailButton;
    this.googleOneTapButton = googleOneTapButton;
    this.headerImageView = headerImageView;
    this.loadingIndicator = loadingIndicator;
    this.onboardingStartFragmentView = onboardingStartFragmentView;
    this.skipButton = skipButton;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_onboarding_start, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingStartBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on any break id names the view that was not found
    // and later views are never checked.
    missingId: {
      id = R.id.containerView;
      ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.emailButton;
      MaterialButton emailButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.googleOneTapButton;
      MaterialButton googleOneTapButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (googleOneTapButton == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      ImageView headerImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerImageView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup or null check is needed; a root that is
      // not a ScrollView fails here with ClassCastException.
      ScrollView onboardingStartFragmentView = (ScrollView) rootView;

      id = R.id.skipButton;
      MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentOnboardingStartBinding((ScrollView) rootView, containerView, emailButton,
          googleOneTapButton, headerImageView, loadingIndicator, onboardingStartFragmentView,
          skipButton, termsAndConditionsTextView, titleTextView);
    }
    // Turns the numeric id into its resource name for the exception message, e.g.
    // package:id/skipButton when skipButton was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
