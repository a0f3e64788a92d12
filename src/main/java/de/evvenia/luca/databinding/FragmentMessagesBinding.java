/*
 * Holds typed references to the views of the fragment_messages layout, so callers can reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root straight to bind. bind checks
 * the required children in a fixed order and builds the holder only when all of them are present.
 * Otherwise it throws, naming the first absent id. Every field is final and set once in the
 * private constructor, so a binding always points into the one view tree it was built from.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final TextView emptyDescriptionTextView;

  @NonNull
  public final ImageView emptyImageView;

  /**
   * Typed as a ScrollView because bind casts the found view to that class; a view with this id of
   * any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final ScrollView emptyStateGroup;

  @NonNull
  public final TextView emptyTitleTextView;

  @NonNull
  public final ListView messageListView;

  @NonNull
  public final ConstraintLayout messagesRootLayout;

  /**
   * Only bind calls this, and only after every argument has been checked against null, which is
   * what backs the NonNull marks on the fields.
   */
  private FragmentMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull TextView emptyDescriptionTextView,
      @NonNull ImageView emptyImageView, @NonNull ScrollView emptyStateGroup,
      @NonNull TextView emptyTitleTextView, @NonNull ListView messageListView,
      @NonNull ConstraintLayout messagesRootLayout) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyImageView = emptyImageView;
    this.emptyStateGroup = emptyStateGroup;
    this.emptyTitleTextView = emptyTitleTextView;
    this.messageListView = messageListView;
    this.messagesRootLayout = messagesRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; attaching
    // happens separately below. When attachToParent is true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.actionBarBackButtonImageView;
      ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackButtonImageView == null) {
        break missingId;
      }

      id = R.id.actionBarSeparatorView;
      View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSeparatorView == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionTextView;
      TextView emptyDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyImageView;
      ImageView emptyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.emptyStateGroup;
      ScrollView emptyStateGroup = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateGroup == null) {
        break missingId;
      }

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      id = R.id.messageListView;
      ListView messageListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      // The root itself serves as messagesRootLayout, so no lookup is done; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout messagesRootLayout = (ConstraintLayout) rootView;

      return new FragmentMessagesBinding((ConstraintLayout) rootView, actionBarBackButtonImageView,
          actionBarSeparatorView, actionBarTitleTextView, emptyDescriptionTextView, emptyImageView,
          emptyStateGroup, emptyTitleTextView, messageListView, messagesRootLayout);
    }
    // Reached only through a break, while id still holds the identifier whose lookup failed. For
    // example, if emptyImageView is absent, id is R.id.emptyImageView, and its full resource name
    // ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
