/*
 * Binds the line-item split bottom sheet: a ConstraintLayout root with ten child views, among them
 * buttons, text views, a ConstraintLayout Group, a progress bar and a custom RecyclerView
 * subclass. Both inflate overloads inflate the layout and pass its root to bind, which also works
 * on an existing view. bind looks up every child by id in alphabetical order of the ids, casting
 * each to its field type. Only when all are found does it cast the root and build the instance;
 * otherwise it throws naming the first missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.RecyclerViewWithFadingEdgeAndPadding;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPaySplitByLineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomSheetHeaderCancelButton;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  @NonNull
  public final TextView campaignDescriptionTextView;

  /**
   * A ConstraintLayout Group, so visibility set on it is applied to the views it references in the
   * layout.
   */
  @NonNull
  public final Group campaignGroup;

  @NonNull
  public final ImageView campaignIconImageView;

  @NonNull
  public final MaterialButton continueWithAmountButton;

  @NonNull
  public final TextView itemCounterTextView;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Must be this RecyclerView subclass; a different view under this id fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerViewWithFadingEdgeAndPadding payByItemRecyclerView;

  @NonNull
  public final TextView payByItemTitleView;

  @NonNull
  public final ConstraintLayout paySplitByLineItemBottomSheetRootView;

  /**
   * Only bind calls this constructor, after all ten lookups succeeded, so every field is non-null.
   */
  private BottomSheetPaySplitByLineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomSheetHeaderCancelButton,
      @NonNull TextView bottomSheetTitleTextView, @NonNull TextView campaignDescriptionTextView,
      @NonNull Group campaignGroup, @NonNull ImageView campaignIconImageView,
      @NonNull MaterialButton continueWithAmountButton, @NonNull TextView itemCounterTextView,
      @NonNull ProgressBar loadingIndicator,
      @NonNull RecyclerViewWithFadingEdgeAndPadding payByItemRecyclerView,
      @NonNull TextView payByItemTitleView,
      @NonNull ConstraintLayout paySplitByLineItemBottomSheetRootView) {
    this.rootView = rootView;
    this.bottomSheetHeaderCancelButton = bottomSheetHeaderCancelButton;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.campaignDescriptionTextView = campaignDescriptionTextView;
    this.campaignGroup = campaignGroup;
    this.campaignIconImageView = campaignIconImageView;
    this.continueWithAmountButton = continueWithAmountButton;
    this.itemCounterTextView = itemCounterTextView;
    this.loadingIndicator = loadingIndicator;
    this.payByItemRecyclerView = payByItemRecyclerView;
    this.payByItemTitleView = payByItemTitleView;
    this.paySplitByLineItemBottomSheetRootView = paySplitByLineItemBottomSheetRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaySplitByLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaySplitByLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attaching happens
    // below and throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_split_by_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaySplitByLineItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the failing view. Checks run
    // alphabetically by id: if loadingIndicator and payByItemTitleView were both missing, only
    // loadingIndicator would be named.
    missingId: {
      id = R.id.bottomSheetHeaderCancelButton;
      // Casting null is allowed, so the null check works. An existing view of another type throws
      // ClassCastException instead.
      MaterialButton bottomSheetHeaderCancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderCancelButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.campaignDescriptionTextView;
      TextView campaignDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (campaignDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.campaignGroup;
      // A Group is a helper view, but it is still found by id like the other children and must be
      // present.
      Group campaignGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (campaignGroup == null) {
        break missingId;
      }

      id = R.id.campaignIconImageView;
      ImageView campaignIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (campaignIconImageView == null) {
        break missingId;
      }

      id = R.id.continueWithAmountButton;
      MaterialButton continueWithAmountButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueWithAmountButton == null) {
        break missingId;
      }

      id = R.id.itemCounterTextView;
      TextView itemCounterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCounterTextView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.payByItemRecyclerView;
      // The cast needs the exact custom type, not just any RecyclerView.
      RecyclerViewWithFadingEdgeAndPadding payByItemRecyclerView = (RecyclerViewWithFadingEdgeAndPadding) ViewBindings.findChildViewById(rootView, id);
      if (payByItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.payByItemTitleView;
      TextView payByItemTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payByItemTitleView == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a missing child is reported before a root
      // of the wrong type would throw ClassCastException.
      ConstraintLayout paySplitByLineItemBottomSheetRootView = (ConstraintLayout) rootView;

      // rootView goes in twice, as the private root and as the public field, so both name one
      // view.
      return new BottomSheetPaySplitByLineItemBinding((ConstraintLayout) rootView,
          bottomSheetHeaderCancelButton, bottomSheetTitleTextView, campaignDescriptionTextView,
          campaignGroup, campaignIconImageView, continueWithAmountButton, itemCounterTextView,
          loadingIndicator, payByItemRecyclerView, payByItemTitleView,
          paySplitByLineItemBottomSheetRootView);
    }
    // Reached only through a break; getResourceName converts the stored id into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
