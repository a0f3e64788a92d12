/*
 * Holds typed references to the nine views of the R.layout.fragment_meeting_detail layout,
 * including action bar controls, label and value text views, and a RecyclerView. inflate inflates
 * the layout and then runs bind on the new root, and bind can also be used alone on an existing
 * root. bind resolves every child by ID and throws a NullPointerException naming the first one
 * that is missing. The resulting fields are final, and getRoot exposes the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMeetingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final TextView durationLabelTextView;

  @NonNull
  public final TextView durationTimeTextView;

  @NonNull
  public final RecyclerView guestsNamesRecyclerView;

  @NonNull
  public final TextView guestsNumberTextView;

  @NonNull
  public final TextView startLabelTextView;

  @NonNull
  public final TextView startTimeTextView;

  /**
   * Private and reached only from bind, after each of the nine views passed its null check.
   */
  private FragmentMeetingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull TextView durationLabelTextView,
      @NonNull TextView durationTimeTextView, @NonNull RecyclerView guestsNamesRecyclerView,
      @NonNull TextView guestsNumberTextView, @NonNull TextView startLabelTextView,
      @NonNull TextView startTimeTextView) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.durationLabelTextView = durationLabelTextView;
    this.durationTimeTextView = durationTimeTextView;
    this.guestsNamesRecyclerView = guestsNamesRecyclerView;
    this.guestsNumberTextView = guestsNumberTextView;
    this.startLabelTextView = startLabelTextView;
    this.startTimeTextView = startTimeTextView;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, consistent with the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, because true would return parent instead of the layout
    // root. parent is used only for layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_meeting_detail, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeetingDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the missing ID in it for the message.
      id = R.id.actionBarBackButtonImageView;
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

      id = R.id.durationLabelTextView;
      TextView durationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationLabelTextView == null) {
        break missingId;
      }

      id = R.id.durationTimeTextView;
      TextView durationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTimeTextView == null) {
        break missingId;
      }

      id = R.id.guestsNamesRecyclerView;
      RecyclerView guestsNamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (guestsNamesRecyclerView == null) {
        break missingId;
      }

      id = R.id.guestsNumberTextView;
      TextView guestsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestsNumberTextView == null) {
        break missingId;
      }

      id = R.id.startLabelTextView;
      TextView startLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (startLabelTextView == null) {
        break missingId;
      }

      // Ninth and last check; getting past it means every argument to the constructor is a real
      // view.
      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMeetingDetailBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          durationLabelTextView, durationTimeTextView, guestsNamesRecyclerView,
          guestsNumberTextView, startLabelTextView, startTimeTextView);
    }
    // getResourceName turns the failing ID into a package:type/entry name; a missing
    // startTimeTextView, for example, gives a message ending in id/startTimeTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
