/*
 * Binds the debug settings layout to typed references for every control it shows. These are three
 * dropdowns with title labels, a headings list, notification items, Wi-Fi SSID, password and
 * security-type inputs with a toggle and checkboxes, a restart button and a loading indicator.
 * inflate turns the layout resource into a tree and passes it to bind. bind fetches each child in
 * alphabetical order of field name and stops at the first one absent, reporting it by resource
 * name. Only when all are present does bind build the holder through the private constructor; the
 * public final fields never change after that.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.AccountItemView;
import de.evvenia.luca.ui.compound.AccountPageActionItemSwitchView;
import de.evvenia.luca.ui.compound.CheckBoxItemView;

import androidx.viewbinding.ViewBinding;

public final class FragmentDebugSettingsBinding implements ViewBinding {
  /**
   * Top view of the tree, handed out by getRoot; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  /**
   * Bound as-is; nothing in this class attaches an adapter, so the list shows items only once a
   * caller sets one.
   */
  @NonNull
  public final ListView availablePagesHeadingsListView;

  @NonNull
  public final TextView availablePagesHeadingsTitleTextView;

  /**
   * Three fields share AccountItemView and differ only by the id they were found under.
   */
  @NonNull
  public final AccountItemView deeplinkNotificationItem;

  /**
   * One of three Spinner fields, each paired with a TextView title; like the list, they get no
   * adapter here.
   */
  @NonNull
  public final Spinner hasSeenWelcomeScreenDropDown;

  @NonNull
  public final TextView hasSeenWelcomeScreenTitleTextView;

  @NonNull
  public final Spinner lastSeenPageDropDown;

  @NonNull
  public final TextView lastSeenPageTitleTextView;

  @NonNull
  public final Spinner lastUsedVersionDropDown;

  @NonNull
  public final TextView lastUsedVersionTitleTextView;

  /**
   * R.id values form one namespace across layouts, so this lookup uses the same int as the
   * loadingIndicator lookup in the analytics binding.
   */
  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final MaterialCardView notificationsContainerView;

  @NonNull
  public final TextView notificationsHeading;

  /**
   * The TextInputLayout and the TextInputEditText under passwordTextInput are separate fields, so
   * callers reach both the field container and the editable text.
   */
  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordTextInput;

  @NonNull
  public final AccountItemView paymentRefundNotificationItem;

  @NonNull
  public final AccountItemView reservationReminderNotificationItem;

  @NonNull
  public final MaterialButton restartButton;

  /**
   * An AutoCompleteTextView rather than a TextInputEditText, bound apart from securityTypeLayout.
   */
  @NonNull
  public final AutoCompleteTextView securityTypeInputAutoCompleteTextView;

  @NonNull
  public final TextInputLayout securityTypeLayout;

  @NonNull
  public final TextInputLayout ssidLayout;

  @NonNull
  public final TextInputEditText ssidTextInput;

  /**
   * This class only holds these compound views and calls nothing on them.
   */
  @NonNull
  public final CheckBoxItemView terminateForPushNotificationCheckBox;

  @NonNull
  public final TextView whatIsNewHeading;

  @NonNull
  public final TextView wifiHeading;

  @NonNull
  public final CheckBoxItemView wifiHiddenCheckBox;

  @NonNull
  public final AccountPageActionItemSwitchView wifiToggleSwitch;

  /**
   * Arguments map by position, and several share a type (TextView, Spinner, TextInputLayout,
   * AccountItemView), so swapping two in the call from bind would still compile yet wire the wrong
   * views.
   */
  private FragmentDebugSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull ListView availablePagesHeadingsListView,
      @NonNull TextView availablePagesHeadingsTitleTextView,
      @NonNull AccountItemView deeplinkNotificationItem,
      @NonNull Spinner hasSeenWelcomeScreenDropDown,
      @NonNull TextView hasSeenWelcomeScreenTitleTextView,
      @NonNull Spinner lastSeenPageDropDown, @NonNull TextView lastSeenPageTitleTextView,
      @NonNull Spinner lastUsedVersionDropDown, @NonNull TextView lastUsedVersionTitleTextView,
      @NonNull LinearProgressIndicator loadingIndicator,
      @NonNull MaterialCardView notificationsContainerView,
      @NonNull TextView notificationsHeading, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordTextInput,
      @NonNull AccountItemView paymentRefundNotificationItem,
      @NonNull AccountItemView reservationReminderNotificationItem,
      @NonNull MaterialButton restartButton,
      @NonNull AutoCompleteTextView securityTypeInputAutoCompleteTextView,
      @NonNull TextInputLayout securityTypeLayout, @NonNull TextInputLayout ssidLayout,
      @NonNull TextInputEditText ssidTextInput,
      @NonNull CheckBoxItemView terminateForPushNotificationCheckBox,
      @NonNull TextView whatIsNewHeading, @NonNull TextView wifiHeading,
      @NonNull CheckBoxItemView wifiHiddenCheckBox,
      @NonNull AccountPageActionItemSwitchView wifiToggleSwitch) {
    // Stores references only; bind, the only caller, has already run the null checks.
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.availablePagesHeadingsListView = availablePagesHeadingsListView;
    this.availablePagesHeadingsTitleTextView = availablePagesHeadingsTitleTextView;
    this.deeplinkNotificationItem = deeplinkNotificationItem;
    this.hasSeenWelcomeScreenDropDown = hasSeenWelcomeScreenDropDown;
    this.hasSeenWelcomeScreenTitleTextView = hasSeenWelcomeScreenTitleTextView;
    this.lastSeenPageDropDown = lastSeenPageDropDown;
    this.lastSeenPageTitleTextView = lastSeenPageTitleTextView;
    this.lastUsedVersionDropDown = lastUsedVersionDropDown;
    this.lastUsedVersionTitleTextView = lastUsedVersionTitleTextView;
    this.loadingIndicator = loadingIndicator;
    this.notificationsContainerView = notificationsContainerView;
    this.notificationsHeading = notificationsHeading;
    this.passwordLayout = passwordLayout;
    this.passwordTextInput = passwordTextInput;
    this.paymentRefundNotificationItem = paymentRefundNotificationItem;
    this.reservationReminderNotificationItem = reservationReminderNotificationItem;
    this.restartButton = restartButton;
    this.securityTypeInputAutoCompleteTextView = securityTypeInputAutoCompleteTextView;
    this.securityTypeLayout = securityTypeLayout;
    this.ssidLayout = ssidLayout;
    this.ssidTextInput = ssidTextInput;
    this.terminateForPushNotificationCheckBox = terminateForPushNotificationCheckBox;
    this.whatIsNewHeading = whatIsNewHeading;
    this.wifiHeading = wifiHeading;
    this.wifiHiddenCheckBox = wifiHiddenCheckBox;
    this.wifiToggleSwitch = wifiToggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a container until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own top view rather than parent,
    // which bind needs to search the right tree; parent is still passed so layout params fit it.
    View root = inflater.inflate(R.layout.fragment_debug_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugSettingsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup jumps past the return to the throw below, carrying the id of that lookup.
    // Because every break follows its id assignment, id is definitely assigned there.
    missingId: {
      id = R.id.actionBarBackButtonImageView;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when nothing matches, and also when the root is not a ViewGroup, in which case this first
      // lookup is the one reported.
      ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.actionBarBackButtonImageView);
      if (actionBarBackButtonImageView == null) {
        break missingId;
      }

      id = R.id.actionBarSeparatorView;
      View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, R.id.actionBarSeparatorView);
      if (actionBarSeparatorView == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.actionBarTitleTextView);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.availablePagesHeadingsListView;
      // Each cast assumes the layout declares this id on a view of this class; a view of another
      // class under the id fails with ClassCastException, not with the missing-view message.
      ListView availablePagesHeadingsListView = (ListView) ViewBindings.findChildViewById(rootView, R.id.availablePagesHeadingsListView);
      if (availablePagesHeadingsListView == null) {
        break missingId;
      }

      id = R.id.availablePagesHeadingsTitleTextView;
      TextView availablePagesHeadingsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.availablePagesHeadingsTitleTextView);
      if (availablePagesHeadingsTitleTextView == null) {
        break missingId;
      }

      id = R.id.deeplinkNotificationItem;
      AccountItemView deeplinkNotificationItem = (AccountItemView) ViewBindings.findChildViewById(rootView, R.id.deeplinkNotificationItem);
      // The same class backs paymentRefundNotificationItem and
      // reservationReminderNotificationItem, which are looked up later under their own ids.
      if (deeplinkNotificationItem == null) {
        break missingId;
      }

      // Order matters only for reporting: if both hasSeenWelcomeScreenDropDown and
      // wifiToggleSwitch are absent, the block breaks here and the message names
      // hasSeenWelcomeScreenDropDown alone.
      id = R.id.hasSeenWelcomeScreenDropDown;
      Spinner hasSeenWelcomeScreenDropDown = (Spinner) ViewBindings.findChildViewById(rootView, R.id.hasSeenWelcomeScreenDropDown);
      if (hasSeenWelcomeScreenDropDown == null) {
        break missingId;
      }

      id = R.id.hasSeenWelcomeScreenTitleTextView;
      TextView hasSeenWelcomeScreenTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.hasSeenWelcomeScreenTitleTextView);
      if (hasSeenWelcomeScreenTitleTextView == null) {
        break missingId;
      }

      id = R.id.lastSeenPageDropDown;
      Spinner lastSeenPageDropDown = (Spinner) ViewBindings.findChildViewById(rootView, R.id.lastSeenPageDropDown);
      if (lastSeenPageDropDown == null) {
        break missingId;
      }

      id = R.id.lastSeenPageTitleTextView;
      TextView lastSeenPageTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lastSeenPageTitleTextView);
      if (lastSeenPageTitleTextView == null) {
        break missingId;
      }

      id = R.id.lastUsedVersionDropDown;
      Spinner lastUsedVersionDropDown = (Spinner) ViewBindings.findChildViewById(rootView, R.id.lastUsedVersionDropDown);
      if (lastUsedVersionDropDown == null) {
        break missingId;
      }

      id = R.id.lastUsedVersionTitleTextView;
      TextView lastUsedVersionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lastUsedVersionTitleTextView);
      if (lastUsedVersionTitleTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.notificationsContainerView;
      MaterialCardView notificationsContainerView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.notificationsContainerView);
      if (notificationsContainerView == null) {
        break missingId;
      }

      id = R.id.notificationsHeading;
      TextView notificationsHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.notificationsHeading);
      if (notificationsHeading == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.passwordLayout);
      if (passwordLayout == null) {
        break missingId;
      }

      // Checked apart from passwordLayout, so a layout with the container but not the edit text
      // still fails here, with id set to passwordTextInput.
      id = R.id.passwordTextInput;
      TextInputEditText passwordTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.passwordTextInput);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.paymentRefundNotificationItem;
      AccountItemView paymentRefundNotificationItem = (AccountItemView) ViewBindings.findChildViewById(rootView, R.id.paymentRefundNotificationItem);
      if (paymentRefundNotificationItem == null) {
        break missingId;
      }

      id = R.id.reservationReminderNotificationItem;
      AccountItemView reservationReminderNotificationItem = (AccountItemView) ViewBindings.findChildViewById(rootView, R.id.reservationReminderNotificationItem);
      if (reservationReminderNotificationItem == null) {
        break missingId;
      }

      id = R.id.restartButton;
      MaterialButton restartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.restartButton);
      if (restartButton == null) {
        break missingId;
      }

      id = R.id.securityTypeInputAutoCompleteTextView;
      // Checked before securityTypeLayout because of name order, not nesting; the order has no
      // effect on the returned views.
      AutoCompleteTextView securityTypeInputAutoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.securityTypeInputAutoCompleteTextView);
      if (securityTypeInputAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.securityTypeLayout;
      TextInputLayout securityTypeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.securityTypeLayout);
      if (securityTypeLayout == null) {
        break missingId;
      }

      id = R.id.ssidLayout;
      TextInputLayout ssidLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.ssidLayout);
      if (ssidLayout == null) {
        break missingId;
      }

      id = R.id.ssidTextInput;
      TextInputEditText ssidTextInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.ssidTextInput);
      if (ssidTextInput == null) {
        break missingId;
      }

      id = R.id.terminateForPushNotificationCheckBox;
      CheckBoxItemView terminateForPushNotificationCheckBox = (CheckBoxItemView) ViewBindings.findChildViewById(rootView, R.id.terminateForPushNotificationCheckBox);
      if (terminateForPushNotificationCheckBox == null) {
        break missingId;
      }

      id = R.id.whatIsNewHeading;
      TextView whatIsNewHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.whatIsNewHeading);
      if (whatIsNewHeading == null) {
        break missingId;
      }

      id = R.id.wifiHeading;
      TextView wifiHeading = (TextView) ViewBindings.findChildViewById(rootView, R.id.wifiHeading);
      if (wifiHeading == null) {
        break missingId;
      }

      id = R.id.wifiHiddenCheckBox;
      CheckBoxItemView wifiHiddenCheckBox = (CheckBoxItemView) ViewBindings.findChildViewById(rootView, R.id.wifiHiddenCheckBox);
      if (wifiHiddenCheckBox == null) {
        break missingId;
      }

      id = R.id.wifiToggleSwitch;
      // Last lookup; once it passes, every child field is non-null, matching the @NonNull marks on
      // the fields.
      AccountPageActionItemSwitchView wifiToggleSwitch = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, R.id.wifiToggleSwitch);
      if (wifiToggleSwitch == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child was found.
      return new FragmentDebugSettingsBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          availablePagesHeadingsListView, availablePagesHeadingsTitleTextView,
          deeplinkNotificationItem, hasSeenWelcomeScreenDropDown,
          hasSeenWelcomeScreenTitleTextView, lastSeenPageDropDown, lastSeenPageTitleTextView,
          lastUsedVersionDropDown, lastUsedVersionTitleTextView, loadingIndicator,
          notificationsContainerView, notificationsHeading, passwordLayout, passwordTextInput,
          paymentRefundNotificationItem, reservationReminderNotificationItem, restartButton,
          securityTypeInputAutoCompleteTextView, securityTypeLayout, ssidLayout, ssidTextInput,
          terminateForPushNotificationCheckBox, whatIsNewHeading, wifiHeading, wifiHiddenCheckBox,
          wifiToggleSwitch);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing ssidLayout yields a message ending in :id/ssidLayout. It throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a caller catching other exception types will not
    // intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
