/*
 * Holds typed references to the fourteen views of the R.layout.fragment_meeting layout. These
 * include a card, nested ConstraintLayout containers, text and image views, and a SlideToActView.
 * inflate inflates the layout and passes its root to bind, and bind also accepts a root the caller
 * inflated elsewhere. bind looks up each child in field order and throws a NullPointerException
 * naming the first ID it cannot find. Only a fully resolved layout yields an instance, and its
 * root is returned by getRoot.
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

import com.google.android.material.card.MaterialCardView;
import com.ncorti.slidetoact.SlideToActView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMeetingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * durationContainer, guestsCountContainer and loadingLayout are nested ConstraintLayouts found
   * beneath the root; they are separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout durationContainer;

  @NonNull
  public final TextView durationHeadingTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ConstraintLayout guestsCountContainer;

  @NonNull
  public final TextView guestsCountTextView;

  @NonNull
  public final TextView guestsLabelTextView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ImageView meetingGuestsInfoImageView;

  @NonNull
  public final ImageView qrCodeImageView;

  /**
   * SlideToActView comes from an external library; the view carrying this ID in the layout must be
   * of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final SlideToActView slideToActView;

  @NonNull
  public final TextView subHeadingTextView;

  /**
   * Called only from bind, after all fourteen lookups returned non-null views.
   */
  private FragmentMeetingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionBarSeparatorView, @NonNull TextView actionBarTitleTextView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout durationContainer,
      @NonNull TextView durationHeadingTextView, @NonNull TextView durationTextView,
      @NonNull ConstraintLayout guestsCountContainer, @NonNull TextView guestsCountTextView,
      @NonNull TextView guestsLabelTextView, @NonNull ConstraintLayout loadingLayout,
      @NonNull ImageView meetingGuestsInfoImageView, @NonNull ImageView qrCodeImageView,
      @NonNull SlideToActView slideToActView, @NonNull TextView subHeadingTextView) {
    this.rootView = rootView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.cardView = cardView;
    this.durationContainer = durationContainer;
    this.durationHeadingTextView = durationHeadingTextView;
    this.durationTextView = durationTextView;
    this.guestsCountContainer = guestsCountContainer;
    this.guestsCountTextView = guestsCountTextView;
    this.guestsLabelTextView = guestsLabelTextView;
    this.loadingLayout = loadingLayout;
    this.meetingGuestsInfoImageView = meetingGuestsInfoImageView;
    this.qrCodeImageView = qrCodeImageView;
    this.slideToActView = slideToActView;
    this.subHeadingTextView = subHeadingTextView;
  }

  /**
   * Returns the ConstraintLayout root rather than a plain View, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes stay unapplied until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root, which bind
    // requires. parent only contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_meeting, parent, false);
    // When attachToParent is true the caller must pass a parent; a null one throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that was
      // missing.
      id = R.id.actionBarSeparatorView;
      View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSeparatorView == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.durationContainer;
      ConstraintLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.durationHeadingTextView;
      TextView durationHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationHeadingTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.guestsCountContainer;
      ConstraintLayout guestsCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestsCountContainer == null) {
        break missingId;
      }

      id = R.id.guestsCountTextView;
      TextView guestsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestsCountTextView == null) {
        break missingId;
      }

      id = R.id.guestsLabelTextView;
      TextView guestsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestsLabelTextView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.meetingGuestsInfoImageView;
      ImageView meetingGuestsInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (meetingGuestsInfoImageView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.slideToActView;
      SlideToActView slideToActView = ViewBindings.findChildViewById(rootView, id);
      if (slideToActView == null) {
        break missingId;
      }

      // Last of the fourteen checks; passing it means every constructor argument below is
      // non-null.
      id = R.id.subHeadingTextView;
      TextView subHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (subHeadingTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and only runs
      // once all children were found.
      return new FragmentMeetingBinding((ConstraintLayout) rootView, actionBarSeparatorView,
          actionBarTitleTextView, cardView, durationContainer, durationHeadingTextView,
          durationTextView, guestsCountContainer, guestsCountTextView, guestsLabelTextView,
          loadingLayout, meetingGuestsInfoImageView, qrCodeImageView, slideToActView,
          subHeadingTextView);
    }
    // For example, a layout lacking qrCodeImageView produces a message ending in
    // id/qrCodeImageView; missing views after it in lookup order are not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
