/*
 * Binds the analytics preferences layout to typed view references. inflate turns the layout
 * resource into a view tree and hands it to bind. bind looks up each required child by id and
 * packs them into one holder whose root is a ConstraintLayout. Inflating fresh and binding an
 * existing tree both end in bind, so both fail the same way when a child is absent.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.AccountPageActionItemSwitchView;

import androidx.viewbinding.ViewBinding;

public final class FragmentAnalyticsPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final AccountPageActionItemSwitchView eventTrackingToggle;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  /**
   * Private, so bind is the only way to get an instance; it receives views bind has already
   * null-checked and stores them as they are.
   */
  private FragmentAnalyticsPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView,
      @NonNull AccountPageActionItemSwitchView eventTrackingToggle,
      @NonNull LinearProgressIndicator loadingIndicator) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.eventTrackingToggle = eventTrackingToggle;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyticsPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false on purpose: with true the inflater would return parent instead of
    // the layout's own top view, and bind would search the wrong tree; parent is still passed so
    // layout params fit it.
    View root = inflater.inflate(R.layout.fragment_analytics_preferences, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsPreferencesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every break comes after its id assignment, which keeps id definitely assigned at the throw
    // below and makes it name the first missing view in lookup order.
    missingId: {
      id = R.id.actionBarBackButtonImageView;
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

      id = R.id.eventTrackingToggle;
      AccountPageActionItemSwitchView eventTrackingToggle = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, R.id.eventTrackingToggle);
      if (eventTrackingToggle == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
      if (loadingIndicator == null) {
        break missingId;
      }

      return new FragmentAnalyticsPreferencesBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          eventTrackingToggle, loadingIndicator);
    }
    // getResourceName returns the package:type/entry form, so a missing loadingIndicator gives a
    // message ending in :id/loadingIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
