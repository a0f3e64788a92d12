/*
 * Holds typed references to the views of the R.layout.bottom_sheet_consent_venue_url layout.
 * inflate(inflater) delegates to the three-argument inflate, which inflates the layout and passes
 * its root to bind; bind can also be called directly on an already inflated root. bind looks up
 * every required child by ID and throws a NullPointerException naming the first one it cannot
 * find. Otherwise it builds the instance, and getRoot hands the ConstraintLayout root to the host.
 */
package de.evvenia.luca.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.DescriptionSwitchView;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetConsentVenueUrlBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the given root to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView consentHeaderTextView;

  @NonNull
  public final TextView consentInfoTextView;

  @NonNull
  public final DescriptionSwitchView dontAskAgainSwitch;

  @NonNull
  public final ImageView warningImageView;

  private BottomSheetConsentVenueUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView consentHeaderTextView,
      @NonNull TextView consentInfoTextView, @NonNull DescriptionSwitchView dontAskAgainSwitch,
      @NonNull ImageView warningImageView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.consentHeaderTextView = consentHeaderTextView;
    this.consentInfoTextView = consentInfoTextView;
    this.dontAskAgainSwitch = dontAskAgainSwitch;
    this.warningImageView = warningImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetConsentVenueUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetConsentVenueUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // rather than the layout root. parent only supplies the root's layout params, and attaching
    // happens below. With attachToParent true the caller must pass a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_consent_venue_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetConsentVenueUrlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.consentHeaderTextView;
      TextView consentHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (consentHeaderTextView == null) {
        break missingId;
      }

      id = R.id.consentInfoTextView;
      TextView consentInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (consentInfoTextView == null) {
        break missingId;
      }

      id = R.id.dontAskAgainSwitch;
      DescriptionSwitchView dontAskAgainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (dontAskAgainSwitch == null) {
        break missingId;
      }

      id = R.id.warningImageView;
      ImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      return new BottomSheetConsentVenueUrlBinding((ConstraintLayout) rootView, actionButton,
          consentHeaderTextView, consentInfoTextView, dontAskAgainSwitch, warningImageView);
    }
    // getResourceName turns the numeric ID back into a package:type/entry string, so a missing
    // actionButton gives a message ending in id/actionButton; only the first missing view in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
