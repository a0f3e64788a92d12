/*
 * Wraps the inflated settings screen in one object that holds a typed reference to each of its
 * required child views, so callers never look views up by id themselves. Control runs from inflate
 * to bind to the private constructor. inflate builds the view tree from the settings layout, bind
 * finds each child by id under the root, and the constructor stores the results in final fields. A
 * binding is either complete or not created at all, because bind throws as soon as one required
 * view is absent. Callers reach the tree through getRoot and the public fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.AccountItemView;
import de.evvenia.luca.ui.compound.AccountProfileItemView;

/**
 * Instances are immutable holders, but the objects they point to are the live views of one
 * inflated tree, so changes made through a field show in that tree.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; bind stores the same object here and in
   * accountRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout accountRootLayout;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final AccountItemView analyticsItem;

  @NonNull
  public final ImageView appVersionImageView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final AccountItemView debugSettingsItem;

  @NonNull
  public final AccountItemView feedbackItem;

  @NonNull
  public final AccountItemView informationItem;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final RecyclerView membershipsRecyclerView;

  @NonNull
  public final TextView membershipsTitleTextView;

  /**
   * Typed as the androidx NestedScrollView, unlike the field of the same name in the information
   * screen binding, which is a plain ScrollView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AccountItemView notificationsItem;

  @NonNull
  public final AccountItemView paymentSettingsItem;

  @NonNull
  public final AccountProfileItemView profileItem;

  @NonNull
  public final MaterialCardView profileSectionCard;

  @NonNull
  public final MaterialCardView resetAppCard;

  @NonNull
  public final AccountItemView resetAppItem;

  @NonNull
  public final TextView settingsTitleTextView;

  @NonNull
  public final MaterialButton signupOrLoginButton;

  @NonNull
  public final AccountItemView supportItem;

  /**
   * Private so that bind is the only way to build one; bind passes only non-null views, which
   * keeps the NonNull promise of every field.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountRootLayout, @NonNull ImageView actionBarBackButtonImageView,
      @NonNull View actionBarSeparatorView, @NonNull TextView actionBarTitleTextView,
      @NonNull AccountItemView analyticsItem, @NonNull ImageView appVersionImageView,
      @NonNull TextView appVersionTextView, @NonNull AccountItemView debugSettingsItem,
      @NonNull AccountItemView feedbackItem, @NonNull AccountItemView informationItem,
      @NonNull LinearProgressIndicator loadingIndicator,
      @NonNull RecyclerView membershipsRecyclerView, @NonNull TextView membershipsTitleTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull AccountItemView notificationsItem,
      @NonNull AccountItemView paymentSettingsItem, @NonNull AccountProfileItemView profileItem,
      @NonNull MaterialCardView profileSectionCard, @NonNull MaterialCardView resetAppCard,
      @NonNull AccountItemView resetAppItem, @NonNull TextView settingsTitleTextView,
      @NonNull MaterialButton signupOrLoginButton, @NonNull AccountItemView supportItem) {
    this.rootView = rootView;
    this.accountRootLayout = accountRootLayout;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.analyticsItem = analyticsItem;
    this.appVersionImageView = appVersionImageView;
    this.appVersionTextView = appVersionTextView;
    this.debugSettingsItem = debugSettingsItem;
    this.feedbackItem = feedbackItem;
    this.informationItem = informationItem;
    this.loadingIndicator = loadingIndicator;
    this.membershipsRecyclerView = membershipsRecyclerView;
    this.membershipsTitleTextView = membershipsTitleTextView;
    this.nestedScrollView = nestedScrollView;
    this.notificationsItem = notificationsItem;
    this.paymentSettingsItem = paymentSettingsItem;
    this.profileItem = profileItem;
    this.profileSectionCard = profileSectionCard;
    this.resetAppCard = resetAppCard;
    this.resetAppItem = resetAppItem;
    this.settingsTitleTextView = settingsTitleTextView;
    this.signupOrLoginButton = signupOrLoginButton;
    this.supportItem = supportItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was given to bind, not a new view.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent the root's layout_
   * attributes from XML are not applied, so use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the step below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the child lookups run on the new root, not on the parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree whose root must be a ConstraintLayout; any other root type
   * fails with ClassCastException before any child is looked up.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Taken from the root itself rather than by id, so no missing-view check is needed for it.
      ConstraintLayout accountRootLayout = (ConstraintLayout) rootView;

      // Each lookup writes its id into id before searching, so when a check breaks out, id still
      // names the view that was not found; with several missing, the first in this order is
      // reported.
      id = R.id.actionBarBackButtonImageView;
      // findChildViewById searches the descendants of the root; a match of the wrong view class
      // passes the null check but fails this cast with ClassCastException.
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

      id = R.id.analyticsItem;
      AccountItemView analyticsItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (analyticsItem == null) {
        break missingId;
      }

      id = R.id.appVersionImageView;
      ImageView appVersionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionImageView == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      TextView appVersionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.debugSettingsItem;
      AccountItemView debugSettingsItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsItem == null) {
        break missingId;
      }

      id = R.id.feedbackItem;
      AccountItemView feedbackItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.informationItem;
      AccountItemView informationItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (informationItem == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.membershipsRecyclerView;
      RecyclerView membershipsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (membershipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.membershipsTitleTextView;
      TextView membershipsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (membershipsTitleTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notificationsItem;
      AccountItemView notificationsItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (notificationsItem == null) {
        break missingId;
      }

      id = R.id.paymentSettingsItem;
      AccountItemView paymentSettingsItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (paymentSettingsItem == null) {
        break missingId;
      }

      id = R.id.profileItem;
      AccountProfileItemView profileItem = (AccountProfileItemView) ViewBindings.findChildViewById(rootView, id);
      if (profileItem == null) {
        break missingId;
      }

      id = R.id.profileSectionCard;
      MaterialCardView profileSectionCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (profileSectionCard == null) {
        break missingId;
      }

      id = R.id.resetAppCard;
      MaterialCardView resetAppCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (resetAppCard == null) {
        break missingId;
      }

      id = R.id.resetAppItem;
      AccountItemView resetAppItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (resetAppItem == null) {
        break missingId;
      }

      id = R.id.settingsTitleTextView;
      TextView settingsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleTextView == null) {
        break missingId;
      }

      id = R.id.signupOrLoginButton;
      MaterialButton signupOrLoginButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (signupOrLoginButton == null) {
        break missingId;
      }

      id = R.id.supportItem;
      AccountItemView supportItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (supportItem == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, accountRootLayout,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          analyticsItem, appVersionImageView, appVersionTextView, debugSettingsItem, feedbackItem,
          informationItem, loadingIndicator, membershipsRecyclerView, membershipsTitleTextView,
          nestedScrollView, notificationsItem, paymentSettingsItem, profileItem, profileSectionCard,
          resetAppCard, resetAppItem, settingsTitleTextView, signupOrLoginButton, supportItem);
    }
    // Runs only after a break; turns the numeric id into its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without one of the ids above cannot be bound at all; nothing is
    // returned partially.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
