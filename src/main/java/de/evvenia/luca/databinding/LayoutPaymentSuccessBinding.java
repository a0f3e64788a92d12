/*
 * Wraps the payment-success layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Callers get an instance in one of two ways: through inflate, which
 * builds the tree from R.layout.layout_payment_success and passes its root to bind, or through
 * bind on a tree that already exists. bind resolves every required view by id beneath the root. It
 * either returns a fully populated binding or throws when one view is absent, so no binding ever
 * holds a null field. getRoot and paymentSuccessBottomSheetRootView return the same
 * ConstraintLayout, so changes made through either one affect both.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.CollapseToggleButton;
import de.evvenia.luca.ui.compound.PointsBannerView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances cannot change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class LayoutPaymentSuccessBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to ConstraintLayout. It is private and callers reach
   * it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTitleTextView;

  @NonNull
  public final TextView amountValueTextView;

  @NonNull
  public final ConstraintLayout amountsContainer;

  @NonNull
  public final View amountsSeparator;

  /**
   * Barriers and the Group below are ConstraintLayout helpers rather than ordinary widgets. A
   * Barrier's position follows the views it references, not a position of its own.
   */
  @NonNull
  public final Barrier amountsTopBarrier;

  @NonNull
  public final LottieAnimationView bottomSheetHeaderImageView;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  @NonNull
  public final ConstraintLayout buttonsContainerLayout;

  @NonNull
  public final TextView codeTitleTextView;

  @NonNull
  public final TextView codeValueTextView;

  @NonNull
  public final View invisibleMarginView;

  @NonNull
  public final CollapseToggleButton itemsDetailsToggleButton;

  @NonNull
  public final ConstraintLayout itemsLayout;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView itemsSectionTitleTextView;

  @NonNull
  public final View itemsSeparator;

  @NonNull
  public final Barrier itemsTopBarrier;

  @NonNull
  public final TextView locationNameTextView;

  @NonNull
  public final PointsBannerView lucaPointsEarnedLayout;

  @NonNull
  public final TextView lucaPointsSpentAmountTextView;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to each view the group references.
   * The Group has no content of its own to show or hide.
   */
  @NonNull
  public final Group lucaPointsSpentGroup;

  @NonNull
  public final TextView lucaPointsSpentTitleTextView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final TextView orderCodeTextView;

  @NonNull
  public final TextView originAmountValueTextView;

  /**
   * This is the same object as rootView. bind fills it by casting the root instead of looking it
   * up by id, so it can never cause the missing-id error.
   */
  @NonNull
  public final ConstraintLayout paymentSuccessBottomSheetRootView;

  @NonNull
  public final MaterialButton raffleButton;

  @NonNull
  public final MaterialButton receiptButton;

  @NonNull
  public final MaterialButton shareLocationButton;

  @NonNull
  public final TextView sumTitleTextView;

  @NonNull
  public final TextView sumValueTextView;

  @NonNull
  public final TextView tableNumberLabelTextView;

  @NonNull
  public final TextView tableNumberTextView;

  @NonNull
  public final Barrier tipBottomBarrier;

  @NonNull
  public final TextView tipTitleTextView;

  @NonNull
  public final TextView tipValueTextView;

  @NonNull
  public final Barrier topPrimaryActionButtonBarrier;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded.
   * The parameters come in the same order as the fields.
   */
  private LayoutPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTitleTextView, @NonNull TextView amountValueTextView,
      @NonNull ConstraintLayout amountsContainer, @NonNull View amountsSeparator,
      @NonNull Barrier amountsTopBarrier, @NonNull LottieAnimationView bottomSheetHeaderImageView,
      @NonNull TextView bottomSheetTitleTextView, @NonNull ConstraintLayout buttonsContainerLayout,
      @NonNull TextView codeTitleTextView, @NonNull TextView codeValueTextView,
      @NonNull View invisibleMarginView, @NonNull CollapseToggleButton itemsDetailsToggleButton,
      @NonNull ConstraintLayout itemsLayout, @NonNull RecyclerView itemsRecyclerView,
      @NonNull TextView itemsSectionTitleTextView, @NonNull View itemsSeparator,
      @NonNull Barrier itemsTopBarrier, @NonNull TextView locationNameTextView,
      @NonNull PointsBannerView lucaPointsEarnedLayout,
      @NonNull TextView lucaPointsSpentAmountTextView, @NonNull Group lucaPointsSpentGroup,
      @NonNull TextView lucaPointsSpentTitleTextView, @NonNull MaterialButton nextButton,
      @NonNull TextView orderCodeTextView, @NonNull TextView originAmountValueTextView,
      @NonNull ConstraintLayout paymentSuccessBottomSheetRootView,
      @NonNull MaterialButton raffleButton, @NonNull MaterialButton receiptButton,
      @NonNull MaterialButton shareLocationButton, @NonNull TextView sumTitleTextView,
      @NonNull TextView sumValueTextView, @NonNull TextView tableNumberLabelTextView,
      @NonNull TextView tableNumberTextView, @NonNull Barrier tipBottomBarrier,
      @NonNull TextView tipTitleTextView, @NonNull TextView tipValueTextView,
      @NonNull Barrier topPrimaryActionButtonBarrier) {
    // These are plain assignments with no checks of their own. The constructor relies on bind
    // having already rejected every null.
    this.rootView = rootView;
    this.amountTitleTextView = amountTitleTextView;
    this.amountValueTextView = amountValueTextView;
    this.amountsContainer = amountsContainer;
    this.amountsSeparator = amountsSeparator;
    this.amountsTopBarrier = amountsTopBarrier;
    this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.buttonsContainerLayout = buttonsContainerLayout;
    this.codeTitleTextView = codeTitleTextView;
    this.codeValueTextView = codeValueTextView;
    this.invisibleMarginView = invisibleMarginView;
    this.itemsDetailsToggleButton = itemsDetailsToggleButton;
    this.itemsLayout = itemsLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.itemsSectionTitleTextView = itemsSectionTitleTextView;
    this.itemsSeparator = itemsSeparator;
    this.itemsTopBarrier = itemsTopBarrier;
    this.locationNameTextView = locationNameTextView;
    this.lucaPointsEarnedLayout = lucaPointsEarnedLayout;
    this.lucaPointsSpentAmountTextView = lucaPointsSpentAmountTextView;
    this.lucaPointsSpentGroup = lucaPointsSpentGroup;
    this.lucaPointsSpentTitleTextView = lucaPointsSpentTitleTextView;
    this.nextButton = nextButton;
    this.orderCodeTextView = orderCodeTextView;
    this.originAmountValueTextView = originAmountValueTextView;
    this.paymentSuccessBottomSheetRootView = paymentSuccessBottomSheetRootView;
    this.raffleButton = raffleButton;
    this.receiptButton = receiptButton;
    this.shareLocationButton = shareLocationButton;
    this.sumTitleTextView = sumTitleTextView;
    this.sumValueTextView = sumValueTextView;
    this.tableNumberLabelTextView = tableNumberLabelTextView;
    this.tableNumberTextView = tableNumberTextView;
    this.tipBottomBarrier = tipBottomBarrier;
    this.tipTitleTextView = tipTitleTextView;
    this.tipValueTextView = tipValueTextView;
    this.topPrimaryActionButtonBarrier = topPrimaryActionButtonBarrier;
  }

  /**
   * Returns the top view of the layout, which the caller attaches or sets as content. It is
   * exactly the view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and gets no layout
   * parameters derived from a parent.
   */
  @NonNull
  public static LayoutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the branch that calls
    // parent.addView is never taken on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters from it, while attachToRoot is
    // forced to false. Attaching is then a separate, explicit step, so bind always receives the
    // newly inflated root rather than parent.
    View root = inflater.inflate(R.layout.layout_payment_success, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so any id missing from the layout surfaces here as a
    // NullPointerException.
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in a fixed order. The first id that cannot be
   * found ends the search and is reported, so a second missing view goes unreported until the
   * first one is present. A view that has the right id but the wrong class fails its cast with a
   * ClassCastException instead.
   */
  @NonNull
  public static LayoutPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The labeled block gives every failure a single exit. Each break skips the constructor call
    // and falls through to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.amountTitleTextView;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the root's own id never matches here.
      TextView amountTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTitleTextView == null) {
        break missingId;
      }

      // Every lookup below follows the same three steps: record the id, search for the view, break
      // on null. Reordering the lookups changes only which missing view is reported first.
      id = R.id.amountValueTextView;
      TextView amountValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountValueTextView == null) {
        break missingId;
      }

      id = R.id.amountsContainer;
      ConstraintLayout amountsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountsContainer == null) {
        break missingId;
      }

      id = R.id.amountsSeparator;
      // Views declared as plain View need no cast, so only a null result can fail at this step.
      View amountsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (amountsSeparator == null) {
        break missingId;
      }

      id = R.id.amountsTopBarrier;
      Barrier amountsTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (amountsTopBarrier == null) {
        break missingId;
      }

      id = R.id.bottomSheetHeaderImageView;
      LottieAnimationView bottomSheetHeaderImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeaderImageView == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.buttonsContainerLayout;
      ConstraintLayout buttonsContainerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerLayout == null) {
        break missingId;
      }

      id = R.id.codeTitleTextView;
      TextView codeTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeTitleTextView == null) {
        break missingId;
      }

      id = R.id.codeValueTextView;
      TextView codeValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeValueTextView == null) {
        break missingId;
      }

      id = R.id.invisibleMarginView;
      View invisibleMarginView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleMarginView == null) {
        break missingId;
      }

      id = R.id.itemsDetailsToggleButton;
      CollapseToggleButton itemsDetailsToggleButton = (CollapseToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (itemsDetailsToggleButton == null) {
        break missingId;
      }

      id = R.id.itemsLayout;
      ConstraintLayout itemsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      RecyclerView itemsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemsSectionTitleTextView;
      TextView itemsSectionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemsSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.itemsSeparator;
      View itemsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (itemsSeparator == null) {
        break missingId;
      }

      id = R.id.itemsTopBarrier;
      Barrier itemsTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (itemsTopBarrier == null) {
        break missingId;
      }

      id = R.id.locationNameTextView;
      TextView locationNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationNameTextView == null) {
        break missingId;
      }

      id = R.id.lucaPointsEarnedLayout;
      PointsBannerView lucaPointsEarnedLayout = (PointsBannerView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsEarnedLayout == null) {
        break missingId;
      }

      id = R.id.lucaPointsSpentAmountTextView;
      TextView lucaPointsSpentAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsSpentAmountTextView == null) {
        break missingId;
      }

      id = R.id.lucaPointsSpentGroup;
      Group lucaPointsSpentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsSpentGroup == null) {
        break missingId;
      }

      id = R.id.lucaPointsSpentTitleTextView;
      TextView lucaPointsSpentTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsSpentTitleTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.orderCodeTextView;
      TextView orderCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTextView == null) {
        break missingId;
      }

      id = R.id.originAmountValueTextView;
      TextView originAmountValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originAmountValueTextView == null) {
        break missingId;
      }

      // The root itself fills this role, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout throws a ClassCastException here, after the earlier lookups have already
      // succeeded.
      ConstraintLayout paymentSuccessBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.raffleButton;
      MaterialButton raffleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (raffleButton == null) {
        break missingId;
      }

      id = R.id.receiptButton;
      MaterialButton receiptButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (receiptButton == null) {
        break missingId;
      }

      id = R.id.shareLocationButton;
      MaterialButton shareLocationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (shareLocationButton == null) {
        break missingId;
      }

      id = R.id.sumTitleTextView;
      TextView sumTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sumTitleTextView == null) {
        break missingId;
      }

      id = R.id.sumValueTextView;
      TextView sumValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sumValueTextView == null) {
        break missingId;
      }

      id = R.id.tableNumberLabelTextView;
      TextView tableNumberLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tableNumberLabelTextView == null) {
        break missingId;
      }

      id = R.id.tableNumberTextView;
      TextView tableNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tableNumberTextView == null) {
        break missingId;
      }

      id = R.id.tipBottomBarrier;
      Barrier tipBottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (tipBottomBarrier == null) {
        break missingId;
      }

      id = R.id.tipTitleTextView;
      TextView tipTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipTitleTextView == null) {
        break missingId;
      }

      id = R.id.tipValueTextView;
      TextView tipValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipValueTextView == null) {
        break missingId;
      }

      id = R.id.topPrimaryActionButtonBarrier;
      Barrier topPrimaryActionButtonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (topPrimaryActionButtonBarrier == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The same root object is passed
      // twice, once as rootView and once as paymentSuccessBottomSheetRootView.
      return new LayoutPaymentSuccessBinding((ConstraintLayout) rootView, amountTitleTextView,
          amountValueTextView, amountsContainer, amountsSeparator, amountsTopBarrier,
          bottomSheetHeaderImageView, bottomSheetTitleTextView, buttonsContainerLayout,
          codeTitleTextView, codeValueTextView, invisibleMarginView, itemsDetailsToggleButton,
          itemsLayout, itemsRecyclerView, itemsSectionTitleTextView, itemsSeparator,
          itemsTopBarrier, locationNameTextView, lucaPointsEarnedLayout,
          lucaPointsSpentAmountTextView, lucaPointsSpentGroup, lucaPointsSpentTitleTextView,
          nextButton, orderCodeTextView, originAmountValueTextView,
          paymentSuccessBottomSheetRootView, raffleButton, receiptButton, shareLocationButton,
          sumTitleTextView, sumValueTextView, tableNumberLabelTextView, tableNumberTextView,
          tipBottomBarrier, tipTitleTextView, tipValueTextView, topPrimaryActionButtonBarrier);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if
    // amountsContainer is absent, the message ends with id/amountsContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate need no throws clause
    // and no catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
