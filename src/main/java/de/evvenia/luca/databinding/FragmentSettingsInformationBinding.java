/*
 * Wraps the inflated information screen of the settings area in one object with a typed reference
 * to each required child view. inflate builds the tree from the information layout and hands it to
 * bind. bind finds every child by id beneath the root and only then passes them to the private
 * constructor. If any required view is absent, bind throws and no binding exists, so every public
 * field is non-null once an instance is returned.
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
import androidx.viewbinding.ViewBinding;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.AccountItemView;

/**
 * Holds references to the live views of one tree; it copies no view state.
 */
public final class FragmentSettingsInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final AccountItemView dataRequestItem;

  @NonNull
  public final AccountItemView faqItem;

  @NonNull
  public final AccountItemView imprintItem;

  @NonNull
  public final AccountItemView licensesItem;

  /**
   * Declared as a plain ScrollView despite its name, so only ScrollView methods are available on
   * it without a cast.
   */
  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final AccountItemView privacyPolicyItem;

  @NonNull
  public final AccountItemView termsItem;

  /**
   * Private; bind is the sole caller and passes only views it has already checked for null.
   */
  private FragmentSettingsInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull AccountItemView dataRequestItem,
      @NonNull AccountItemView faqItem, @NonNull AccountItemView imprintItem,
      @NonNull AccountItemView licensesItem, @NonNull ScrollView nestedScrollView,
      @NonNull AccountItemView privacyPolicyItem, @NonNull AccountItemView termsItem) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.dataRequestItem = dataRequestItem;
    this.faqItem = faqItem;
    this.imprintItem = imprintItem;
    this.licensesItem = licensesItem;
    this.nestedScrollView = nestedScrollView;
    this.privacyPolicyItem = privacyPolicyItem;
    this.termsItem = termsItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root's layout_ attributes are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; passing parent lets the inflater create fitting layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_settings_information, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the settings binding, this one casts the root to ConstraintLayout only when building
   * the result, so a wrong root type is detected after all child lookups succeed.
   */
  @NonNull
  public static FragmentSettingsInformationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // id is set before each search so that a break leaves the id of the first missing view, in
      // this order.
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

      id = R.id.dataRequestItem;
      AccountItemView dataRequestItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (dataRequestItem == null) {
        break missingId;
      }

      id = R.id.faqItem;
      AccountItemView faqItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (faqItem == null) {
        break missingId;
      }

      id = R.id.imprintItem;
      AccountItemView imprintItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (imprintItem == null) {
        break missingId;
      }

      id = R.id.licensesItem;
      AccountItemView licensesItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (licensesItem == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // A view found under this id that is not a ScrollView fails here with ClassCastException,
      // not with the missing-view error.
      ScrollView nestedScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyItem;
      AccountItemView privacyPolicyItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyItem == null) {
        break missingId;
      }

      id = R.id.termsItem;
      AccountItemView termsItem = (AccountItemView) ViewBindings.findChildViewById(rootView, id);
      if (termsItem == null) {
        break missingId;
      }

      return new FragmentSettingsInformationBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView, dataRequestItem,
          faqItem, imprintItem, licensesItem, nestedScrollView, privacyPolicyItem, termsItem);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
