/*
 * Holds typed references to the views of the fragment_meeting_history_detail layout. inflate
 * builds the view tree and passes its root to bind. bind finds seven required child views by id
 * and hands them, with the root, to the private constructor, and getRoot then returns that root. A
 * missing view stops bind with an exception that names its id, so a half-filled binding is never
 * returned.
 */
package de.evvenia.luca.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.evvenia.luca.R;

public final class FragmentMeetingHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout guestsListContainer;

  @NonNull
  public final TextView guestsTitleView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Private, so every instance comes from bind, and only after all seven lookups have returned
   * non-null views.
   */
  private FragmentMeetingHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout guestsListContainer, @NonNull TextView guestsTitleView,
      @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.descriptionTextView = descriptionTextView;
    this.guestsListContainer = guestsListContainer;
    this.guestsTitleView = guestsTitleView;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent rather than
    // the layout's root, and bind needs the root. A non-null parent is still used to give the root
    // matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_meeting_history_detail, parent, false);
    // Requesting attachment with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the root is already inside parent as the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingHistoryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionBarBackButtonImageView;
      // findChildViewById returns null when no descendant has the id. A view of the wrong class
      // under that id fails the assignment cast with ClassCastException instead of reaching the
      // missing-view message.
      ImageView actionBarBackButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackButtonImageView == null) {
        break missingId;
      }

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

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guestsListContainer;
      LinearLayout guestsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (guestsListContainer == null) {
        break missingId;
      }

      id = R.id.guestsTitleView;
      TextView guestsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (guestsTitleView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      return new FragmentMeetingHistoryDetailBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          descriptionTextView, guestsListContainer, guestsTitleView, subtitleTextView);
    }
    // Only reached by a break. getResourceName turns the numeric id into a package:type/entry
    // name, so the message ends in, for example, id/guestsTitleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
