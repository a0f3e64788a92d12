/*
 * Wraps the instant app header layout in an object whose final fields point at its five required
 * child views, so callers reach them without repeated lookups. Either inflate overload creates the
 * view tree and hands it to bind, which finds every child, checks that each is present and builds
 * the instance through the private constructor. Callers can also pass bind a view tree inflated
 * elsewhere. The root must be a ConstraintLayout, because bind casts it to one.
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

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutInstantAppHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView headerBackgroundImageView;

  @NonNull
  public final TextView headerTitleTextView;

  @NonNull
  public final TextView pointsBalanceAmountTextView;

  @NonNull
  public final ImageView pointsBalanceAmountUnitImageView;

  @NonNull
  public static LayoutInstantAppHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container-specific layout params are made and nothing is attached, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstantAppHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does the attaching. If attachToParent is true while parent is null, that call throws
    // NullPointerException.
    @NonNull View root = inflater.inflate(R.layout.layout_instant_app_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutInstantAppHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull ImageView headerBackgroundImageView,
      @NonNull TextView headerTitleTextView, @NonNull TextView pointsBalanceAmountTextView,
      @NonNull ImageView pointsBalanceAmountUnitImageView) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.headerBackgroundImageView = headerBackgroundImageView;
    this.headerTitleTextView = headerTitleTextView;
    this.pointsBalanceAmountTextView = pointsBalanceAmountTextView;
    this.pointsBalanceAmountUnitImageView = pointsBalanceAmountUnitImageView;
  }

  @NonNull
  public static LayoutInstantAppHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.headerBackgroundImageView;
      ImageView headerBackgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      TextView headerTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      id = R.id.pointsBalanceAmountTextView;
      TextView pointsBalanceAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceAmountTextView == null) {
        break missingId;
      }

      id = R.id.pointsBalanceAmountUnitImageView;
      ImageView pointsBalanceAmountUnitImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceAmountUnitImageView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after every child was found.
      return new LayoutInstantAppHeaderBinding((ConstraintLayout) rootView, contentGroup,
          headerBackgroundImageView, headerTitleTextView, pointsBalanceAmountTextView,
          pointsBalanceAmountUnitImageView);
    }
    // id still holds the resource id of the lookup that failed, because each step assigns it
    // before searching; for example, only a missing headerTitleTextView yields its name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
