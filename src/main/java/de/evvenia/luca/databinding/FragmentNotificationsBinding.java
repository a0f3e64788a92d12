/*
 * Holds typed references to the views of the fragment_notifications layout: an action bar, a
 * loading indicator, several switch rows each paired with a description text, and a Group for the
 * push notification views. The two inflate methods both end in bind, which can also take an
 * already inflated root. bind looks up each child in declaration order, treats the root itself as
 * messagesRootLayout, and builds the binding only when all lookups succeed. The first missing id
 * is reported through an exception. Every field is final and assigned once in the private
 * constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.AccountPageActionItemSwitchView;

import androidx.viewbinding.ViewBinding;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  /**
   * Each AccountPageActionItemSwitchView row here has a matching TextView field named with a
   * Description suffix, and bind checks the two as separate required ids.
   */
  @NonNull
  public final AccountPageActionItemSwitchView lucaPointsToggle;

  @NonNull
  public final TextView lucaPointsToggleDescription;

  @NonNull
  public final AccountPageActionItemSwitchView marketingOptInToggle;

  @NonNull
  public final TextView marketingOptInToggleDescription;

  /**
   * Not found by id: bind fills this with the root itself, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout messagesRootLayout;

  @NonNull
  public final AccountPageActionItemSwitchView newLocationsToggle;

  @NonNull
  public final TextView newLocationsToggleDescription;

  @NonNull
  public final AccountPageActionItemSwitchView paymentsToggle;

  @NonNull
  public final TextView paymentsToggleDescription;

  @NonNull
  public final TextView pushNotificationDescriptionTextView;

  @NonNull
  public final AccountPageActionItemSwitchView pushNotificationOptInToggle;

  /**
   * A ConstraintLayout Group, which in that library sets visibility for the views it references.
   * It is found by id like any other child and must be present for bind to succeed.
   */
  @NonNull
  public final Group pushNotificationsViewGroup;

  @NonNull
  public final AccountPageActionItemSwitchView reservationsToggle;

  @NonNull
  public final TextView reservationsToggleDescription;

  @NonNull
  public final AccountPageActionItemSwitchView specialOffersToggle;

  @NonNull
  public final TextView specialOffersToggleDescription;

  /**
   * Called only from bind with all arguments checked against null. The arguments are positional
   * and many share a type, so swapping two TextView or switch arguments here or in bind compiles
   * without complaint yet wires fields to the wrong views.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull LinearProgressIndicator loadingIndicator,
      @NonNull AccountPageActionItemSwitchView lucaPointsToggle,
      @NonNull TextView lucaPointsToggleDescription,
      @NonNull AccountPageActionItemSwitchView marketingOptInToggle,
      @NonNull TextView marketingOptInToggleDescription,
      @NonNull ConstraintLayout messagesRootLayout,
      @NonNull AccountPageActionItemSwitchView newLocationsToggle,
      @NonNull TextView newLocationsToggleDescription,
      @NonNull AccountPageActionItemSwitchView paymentsToggle,
      @NonNull TextView paymentsToggleDescription,
      @NonNull TextView pushNotificationDescriptionTextView,
      @NonNull AccountPageActionItemSwitchView pushNotificationOptInToggle,
      @NonNull Group pushNotificationsViewGroup,
      @NonNull AccountPageActionItemSwitchView reservationsToggle,
      @NonNull TextView reservationsToggleDescription,
      @NonNull AccountPageActionItemSwitchView specialOffersToggle,
      @NonNull TextView specialOffersToggleDescription) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.loadingIndicator = loadingIndicator;
    this.lucaPointsToggle = lucaPointsToggle;
    this.lucaPointsToggleDescription = lucaPointsToggleDescription;
    this.marketingOptInToggle = marketingOptInToggle;
    this.marketingOptInToggleDescription = marketingOptInToggleDescription;
    this.messagesRootLayout = messagesRootLayout;
    this.newLocationsToggle = newLocationsToggle;
    this.newLocationsToggleDescription = newLocationsToggleDescription;
    this.paymentsToggle = paymentsToggle;
    this.paymentsToggleDescription = paymentsToggleDescription;
    this.pushNotificationDescriptionTextView = pushNotificationDescriptionTextView;
    this.pushNotificationOptInToggle = pushNotificationOptInToggle;
    this.pushNotificationsViewGroup = pushNotificationsViewGroup;
    this.reservationsToggle = reservationsToggle;
    this.reservationsToggleDescription = reservationsToggleDescription;
    this.specialOffersToggle = specialOffersToggle;
    this.specialOffersToggleDescription = specialOffersToggleDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as messagesRootLayout.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; the parent, when given, only shapes the layout params.
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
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

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.lucaPointsToggle;
      // The cast requires the view with this id to be an AccountPageActionItemSwitchView; any
      // other class throws ClassCastException instead of the missing-view exception.
      AccountPageActionItemSwitchView lucaPointsToggle = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsToggle == null) {
        break missingId;
      }

      id = R.id.lucaPointsToggleDescription;
      TextView lucaPointsToggleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsToggleDescription == null) {
        break missingId;
      }

      id = R.id.marketingOptInToggle;
      AccountPageActionItemSwitchView marketingOptInToggle = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (marketingOptInToggle == null) {
        break missingId;
      }

      id = R.id.marketingOptInToggleDescription;
      TextView marketingOptInToggleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (marketingOptInToggleDescription == null) {
        break missingId;
      }

      // Placed between lookups but involves none: id keeps its previous value and no break can
      // happen here. The cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout messagesRootLayout = (ConstraintLayout) rootView;

      id = R.id.newLocationsToggle;
      AccountPageActionItemSwitchView newLocationsToggle = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (newLocationsToggle == null) {
        break missingId;
      }

      id = R.id.newLocationsToggleDescription;
      TextView newLocationsToggleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newLocationsToggleDescription == null) {
        break missingId;
      }

      id = R.id.paymentsToggle;
      AccountPageActionItemSwitchView paymentsToggle = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (paymentsToggle == null) {
        break missingId;
      }

      id = R.id.paymentsToggleDescription;
      TextView paymentsToggleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentsToggleDescription == null) {
        break missingId;
      }

      id = R.id.pushNotificationDescriptionTextView;
      TextView pushNotificationDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.pushNotificationOptInToggle;
      AccountPageActionItemSwitchView pushNotificationOptInToggle = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationOptInToggle == null) {
        break missingId;
      }

      id = R.id.pushNotificationsViewGroup;
      // The Group must be reachable from the root like any other child; if it is missing, the
      // break happens with id set to R.id.pushNotificationsViewGroup.
      Group pushNotificationsViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsViewGroup == null) {
        break missingId;
      }

      id = R.id.reservationsToggle;
      AccountPageActionItemSwitchView reservationsToggle = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (reservationsToggle == null) {
        break missingId;
      }

      id = R.id.reservationsToggleDescription;
      TextView reservationsToggleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reservationsToggleDescription == null) {
        break missingId;
      }

      id = R.id.specialOffersToggle;
      AccountPageActionItemSwitchView specialOffersToggle = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (specialOffersToggle == null) {
        break missingId;
      }

      id = R.id.specialOffersToggleDescription;
      TextView specialOffersToggleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (specialOffersToggleDescription == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every argument is non-null here.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          loadingIndicator, lucaPointsToggle, lucaPointsToggleDescription, marketingOptInToggle,
          marketingOptInToggleDescription, messagesRootLayout, newLocationsToggle,
          newLocationsToggleDescription, paymentsToggle, paymentsToggleDescription,
          pushNotificationDescriptionTextView, pushNotificationOptInToggle,
          pushNotificationsViewGroup, reservationsToggle, reservationsToggleDescription,
          specialOffersToggle, specialOffersToggleDescription);
    }
    // Only a break leads here, and id still names the failed lookup. If
    // reservationsToggleDescription were absent, id would be R.id.reservationsToggleDescription
    // and its full resource name would end the message. Any lookup after it would never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
