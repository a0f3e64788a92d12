/*
 * Binds the points payment layout, whose views are inflated straight into a parent the caller
 * supplies rather than under a root of their own. inflate adds the layout to that parent and then
 * calls bind on the parent, so the parent itself becomes the binding's root and every lookup
 * searches the whole parent. bind checks seven required views in a fixed order, stops at the first
 * absent one and throws with its resource name. Otherwise the private constructor stores them in
 * public final fields.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.DescriptionSwitchView;
import de.evvenia.luca.ui.compound.PointsBannerView;

import androidx.viewbinding.ViewBinding;

public final class LayoutLucaPointsPaymentBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the layout was inflated into, and
   * bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView lucaPointsAmountTextView;

  @NonNull
  public final PointsBannerView lucaPointsEarnedBannerView;

  @NonNull
  public final Group lucaPointsGroup;

  @NonNull
  public final TextView lucaPointsTitleTextView;

  @NonNull
  public final TextView lucaPointsValueTextView;

  @NonNull
  public final TextView lucaPointsWarningTextView;

  @NonNull
  public final DescriptionSwitchView useLucaPointsSwitch;

  private LayoutLucaPointsPaymentBinding(@NonNull View rootView,
      @NonNull TextView lucaPointsAmountTextView,
      @NonNull PointsBannerView lucaPointsEarnedBannerView, @NonNull Group lucaPointsGroup,
      @NonNull TextView lucaPointsTitleTextView, @NonNull TextView lucaPointsValueTextView,
      @NonNull TextView lucaPointsWarningTextView,
      @NonNull DescriptionSwitchView useLucaPointsSwitch) {
    this.rootView = rootView;
    this.lucaPointsAmountTextView = lucaPointsAmountTextView;
    this.lucaPointsEarnedBannerView = lucaPointsEarnedBannerView;
    this.lucaPointsGroup = lucaPointsGroup;
    this.lucaPointsTitleTextView = lucaPointsTitleTextView;
    this.lucaPointsValueTextView = lucaPointsValueTextView;
    this.lucaPointsWarningTextView = lucaPointsWarningTextView;
    this.useLucaPointsSwitch = useLucaPointsSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLucaPointsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop Java callers from passing null, so this check fails fast
    // with the message parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because the lookups start from parent.
    inflater.inflate(R.layout.layout_luca_points_payment, parent);
    // Binding parent rather than a separate root means getRoot returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static LayoutLucaPointsPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lucaPointsAmountTextView;
      TextView lucaPointsAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsAmountTextView == null) {
        break missingId;
      }

      id = R.id.lucaPointsEarnedBannerView;
      PointsBannerView lucaPointsEarnedBannerView = (PointsBannerView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsEarnedBannerView == null) {
        break missingId;
      }

      id = R.id.lucaPointsGroup;
      Group lucaPointsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsGroup == null) {
        break missingId;
      }

      id = R.id.lucaPointsTitleTextView;
      TextView lucaPointsTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsTitleTextView == null) {
        break missingId;
      }

      id = R.id.lucaPointsValueTextView;
      TextView lucaPointsValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsValueTextView == null) {
        break missingId;
      }

      id = R.id.lucaPointsWarningTextView;
      TextView lucaPointsWarningTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsWarningTextView == null) {
        break missingId;
      }

      id = R.id.useLucaPointsSwitch;
      DescriptionSwitchView useLucaPointsSwitch = (DescriptionSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (useLucaPointsSwitch == null) {
        break missingId;
      }

      // rootView is passed through unchanged, so getRoot returns exactly the view given to bind.
      return new LayoutLucaPointsPaymentBinding(rootView, lucaPointsAmountTextView,
          lucaPointsEarnedBannerView, lucaPointsGroup, lucaPointsTitleTextView,
          lucaPointsValueTextView, lucaPointsWarningTextView, useLucaPointsSwitch);
    }
    // A missing lucaPointsGroup, for example, stops the search after two successful lookups, and
    // the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
