/*
 * Binds the success screen for a paid experience booking. It holds the amount paid with its
 * disclaimer, date and time, guests, reservation code, a points banner, a background image and a
 * continue button. Like the other bindings, inflate creates the view tree and bind resolves each
 * child by id under the root in a fixed order. The first view that is missing aborts binding with
 * a NullPointerException that names its resource. The resulting object only keeps the view
 * references and exposes the root through getRoot.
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

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.PointsBannerView;

public final class LayoutPaymentExperienceSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountPaidDisclaimerTextView;

  @NonNull
  public final TextView amountPaidTitleTextView;

  @NonNull
  public final TextView amountPaidValueTextView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView dateTimeTitleTextView;

  @NonNull
  public final TextView dateTimeValueTextView;

  @NonNull
  public final TextView guestsTitleTextView;

  @NonNull
  public final TextView guestsValueTextView;

  /**
   * A custom compound view from this app, found by id like the platform views.
   */
  @NonNull
  public final PointsBannerView lucaPointsEarnedLayout;

  @NonNull
  public final TextView reservationCodeTitleTextView;

  @NonNull
  public final TextView reservationCodeValueTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind once all thirteen child views are found, so none of the fields are
   * null.
   */
  private LayoutPaymentExperienceSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountPaidDisclaimerTextView, @NonNull TextView amountPaidTitleTextView,
      @NonNull TextView amountPaidValueTextView, @NonNull ImageView backgroundImage,
      @NonNull MaterialButton continueButton, @NonNull TextView dateTimeTitleTextView,
      @NonNull TextView dateTimeValueTextView, @NonNull TextView guestsTitleTextView,
      @NonNull TextView guestsValueTextView, @NonNull PointsBannerView lucaPointsEarnedLayout,
      @NonNull TextView reservationCodeTitleTextView,
      @NonNull TextView reservationCodeValueTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountPaidDisclaimerTextView = amountPaidDisclaimerTextView;
    this.amountPaidTitleTextView = amountPaidTitleTextView;
    this.amountPaidValueTextView = amountPaidValueTextView;
    this.backgroundImage = backgroundImage;
    this.continueButton = continueButton;
    this.dateTimeTitleTextView = dateTimeTitleTextView;
    this.dateTimeValueTextView = dateTimeValueTextView;
    this.guestsTitleTextView = guestsTitleTextView;
    this.guestsValueTextView = guestsValueTextView;
    this.lucaPointsEarnedLayout = lucaPointsEarnedLayout;
    this.reservationCodeTitleTextView = reservationCodeTitleTextView;
    this.reservationCodeValueTextView = reservationCodeValueTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentExperienceSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root keeps only the layout params it declares itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentExperienceSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is false so attaching stays under
    // the control of attachToParent.
    View root = inflater.inflate(R.layout.layout_payment_experience_success, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentExperienceSuccessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The labeled block works as a single exit for all lookups. Whichever lookup first returns
    // null breaks out, and the code after the block reports the id it left in id.
    missingId: {
      id = R.id.amountPaidDisclaimerTextView;
      TextView amountPaidDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.amountPaidTitleTextView;
      TextView amountPaidTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidTitleTextView == null) {
        break missingId;
      }

      id = R.id.amountPaidValueTextView;
      TextView amountPaidValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidValueTextView == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dateTimeTitleTextView;
      TextView dateTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTitleTextView == null) {
        break missingId;
      }

      id = R.id.dateTimeValueTextView;
      TextView dateTimeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeValueTextView == null) {
        break missingId;
      }

      id = R.id.guestsTitleTextView;
      TextView guestsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestsTitleTextView == null) {
        break missingId;
      }

      id = R.id.guestsValueTextView;
      TextView guestsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestsValueTextView == null) {
        break missingId;
      }

      id = R.id.lucaPointsEarnedLayout;
      // The generic lookup is cast to PointsBannerView; a different view class under this id
      // throws a ClassCastException rather than a missing-view exception.
      PointsBannerView lucaPointsEarnedLayout = ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsEarnedLayout == null) {
        break missingId;
      }

      id = R.id.reservationCodeTitleTextView;
      TextView reservationCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.reservationCodeValueTextView;
      TextView reservationCodeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (reservationCodeValueTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root has another class fails
      // at this point after all lookups have succeeded.
      return new LayoutPaymentExperienceSuccessBinding((ConstraintLayout) rootView,
          amountPaidDisclaimerTextView, amountPaidTitleTextView, amountPaidValueTextView,
          backgroundImage, continueButton, dateTimeTitleTextView, dateTimeValueTextView,
          guestsTitleTextView, guestsValueTextView, lucaPointsEarnedLayout,
          reservationCodeTitleTextView, reservationCodeValueTextView, titleTextView);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
