/*
 * Turns the bottom_sheet_pay_process layout into one object of typed, public, final view
 * references. The inflate overloads build the view tree from the layout resource, optionally add
 * it to a parent, and then pass its root to bind. bind looks up each required descendant by id and
 * casts it to its expected type. The four included sub-layouts (one custom-tip item and three
 * tip-choice items) are handed to their own binding classes. The first lookup that finds nothing
 * ends binding with a NullPointerException naming that id, so a returned instance never holds a
 * null reference.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.LucaPointsPaymentView;
import de.evvenia.luca.ui.compound.PaymentCampaignItemView;
import de.evvenia.luca.ui.compound.PaymentMethodView;
import de.evvenia.luca.ui.compound.SeparatorView;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, through the private constructor, so every field is filled once
 * from one view tree and never reassigned.
 */
public final class BottomSheetPayProcessBinding implements ViewBinding {
  /**
   * This is the same object as payProcessBottomSheetRootView; the field backs getRoot.
   */
  private final ConstraintLayout rootView;

  public final MaterialCardView amountSectionCardView;

  public final MaterialButton bookToRoomButton;

  public final TextView bottomSheetTitleTextView;

  public final FrameLayout campaignInfoLayout;

  public final PaymentCampaignItemView campaignItemView;

  /**
   * This holds a nested binding, not a view; its root is the included view found under the id
   * customTipLayout.
   */
  public final ItemPaymentCustomTipBinding customTipLayout;

  public final MaterialButton expandCollapseToggleButton;

  public final SeparatorView expandCollapseToggleView;

  public final TextView invoiceAmountTextView;

  public final TextView invoiceLabelTextView;

  public final TextView itemsSectionCounterTextView;

  public final RecyclerView itemsSectionRecyclerView;

  public final TextView itemsSectionTitleTextView;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references, so toggling it shows or hides that set of views together.
   */
  public final Group lineItemViewGroup;

  /**
   * A Barrier has no content of its own; it positions itself against the edge of the views it
   * references, and other views can be constrained to it.
   */
  public final Barrier lineItemsBarrier;

  public final LucaPointsPaymentView lucaPointsView;

  public final TextView originAmountTextView;

  /**
   * This is the root view itself, cast rather than looked up, so it can never be the missing view.
   */
  public final ConstraintLayout payProcessBottomSheetRootView;

  public final ConstraintLayout payProcessContentContainerView;

  public final MaterialButton payWithGoogleButton;

  public final SeparatorView paymentButtonSeparatorView;

  public final TextView paymentDisclaimerTextView;

  public final PaymentMethodView paymentMethodView;

  public final MaterialCardView pointsSectionCardView;

  public final MaterialButton primaryActionButton;

  public final Barrier primaryButtonBarrier;

  public final MaterialButton splitPaymentButton;

  /**
   * The three tip-choice fields share one binding class, and each wraps a separate included view
   * with its own id.
   */
  public final ItemPaymentTipBinding tipChoiceLayout0;

  public final ItemPaymentTipBinding tipChoiceLayout1;

  public final ItemPaymentTipBinding tipChoiceLayout2;

  public final LinearLayout tipChoiceSelectionLayout;

  public final TextView tipErrorTextView;

  public final TextView tipHeaderAmountTextView;

  public final TextView tipHeaderTextView;

  public final MaterialCardView tipSectionCardView;

  public final TextView totalAmountTextView;

  public final TextView totalLabelTextView;

  public final ImageView totalSplitPaymentImageView;

  /**
   * Assigns every argument without checks; bind only calls this after all of its lookups have
   * returned non-null views.
   */
  private BottomSheetPayProcessBinding(ConstraintLayout rootView,
      MaterialCardView amountSectionCardView, MaterialButton bookToRoomButton,
      TextView bottomSheetTitleTextView, FrameLayout campaignInfoLayout,
      PaymentCampaignItemView campaignItemView,
      ItemPaymentCustomTipBinding customTipLayout,
      MaterialButton expandCollapseToggleButton,
      SeparatorView expandCollapseToggleView, TextView invoiceAmountTextView,
      TextView invoiceLabelTextView, TextView itemsSectionCounterTextView,
      RecyclerView itemsSectionRecyclerView, TextView itemsSectionTitleTextView,
      Group lineItemViewGroup, Barrier lineItemsBarrier,
      LucaPointsPaymentView lucaPointsView, TextView originAmountTextView,
      ConstraintLayout payProcessBottomSheetRootView,
      ConstraintLayout payProcessContentContainerView,
      MaterialButton payWithGoogleButton,
      SeparatorView paymentButtonSeparatorView, TextView paymentDisclaimerTextView,
      PaymentMethodView paymentMethodView, MaterialCardView pointsSectionCardView,
      MaterialButton primaryActionButton, Barrier primaryButtonBarrier,
      MaterialButton splitPaymentButton, ItemPaymentTipBinding tipChoiceLayout0,
      ItemPaymentTipBinding tipChoiceLayout1,
      ItemPaymentTipBinding tipChoiceLayout2,
      LinearLayout tipChoiceSelectionLayout, TextView tipErrorTextView,
      TextView tipHeaderAmountTextView, TextView tipHeaderTextView,
      MaterialCardView tipSectionCardView, TextView totalAmountTextView,
      TextView totalLabelTextView, ImageView totalSplitPaymentImageView) {
    this.rootView = rootView;
    this.amountSectionCardView = amountSectionCardView;
    this.bookToRoomButton = bookToRoomButton;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.campaignInfoLayout = campaignInfoLayout;
    this.campaignItemView = campaignItemView;
    this.customTipLayout = customTipLayout;
    this.expandCollapseToggleButton = expandCollapseToggleButton;
    this.expandCollapseToggleView = expandCollapseToggleView;
    this.invoiceAmountTextView = invoiceAmountTextView;
    this.invoiceLabelTextView = invoiceLabelTextView;
    this.itemsSectionCounterTextView = itemsSectionCounterTextView;
    this.itemsSectionRecyclerView = itemsSectionRecyclerView;
    this.itemsSectionTitleTextView = itemsSectionTitleTextView;
    this.lineItemViewGroup = lineItemViewGroup;
    this.lineItemsBarrier = lineItemsBarrier;
    this.lucaPointsView = lucaPointsView;
    this.originAmountTextView = originAmountTextView;
    this.payProcessBottomSheetRootView = payProcessBottomSheetRootView;
    this.payProcessContentContainerView = payProcessContentContainerView;
    this.payWithGoogleButton = payWithGoogleButton;
    this.paymentButtonSeparatorView = paymentButtonSeparatorView;
    this.paymentDisclaimerTextView = paymentDisclaimerTextView;
    this.paymentMethodView = paymentMethodView;
    this.pointsSectionCardView = pointsSectionCardView;
    this.primaryActionButton = primaryActionButton;
    this.primaryButtonBarrier = primaryButtonBarrier;
    this.splitPaymentButton = splitPaymentButton;
    this.tipChoiceLayout0 = tipChoiceLayout0;
    this.tipChoiceLayout1 = tipChoiceLayout1;
    this.tipChoiceLayout2 = tipChoiceLayout2;
    this.tipChoiceSelectionLayout = tipChoiceSelectionLayout;
    this.tipErrorTextView = tipErrorTextView;
    this.tipHeaderAmountTextView = tipHeaderAmountTextView;
    this.tipHeaderTextView = tipHeaderTextView;
    this.tipSectionCardView = tipSectionCardView;
    this.totalAmountTextView = totalAmountTextView;
    this.totalLabelTextView = totalLabelTextView;
    this.totalSplitPaymentImageView = totalSplitPaymentImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-generated layout params, and the caller must attach it
   * to a container.
   */
  public static BottomSheetPayProcessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPayProcessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs; the parent is still passed so the root's layout params are
    // generated for that container.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_process, parent, false);
    // A true flag with a null parent fails inside addView, so callers asking for attachment must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose subtree holds every listed id; a view of the wrong
   * type under an expected id fails its cast with ClassCastException instead of the missing-view
   * exception.
   */
  public static BottomSheetPayProcessBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break leaves this block, skips the return, and falls through to the throw below, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.amountSectionCardView;
      // Lookups run in a fixed order, so when several views are missing, only the first one in
      // this sequence is reported.
      MaterialCardView amountSectionCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (amountSectionCardView == null) {
        break missingId;
      }

      id = R.id.bookToRoomButton;
      MaterialButton bookToRoomButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bookToRoomButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.campaignInfoLayout;
      FrameLayout campaignInfoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (campaignInfoLayout == null) {
        break missingId;
      }

      id = R.id.campaignItemView;
      PaymentCampaignItemView campaignItemView = (PaymentCampaignItemView) ViewBindings.findChildViewById(rootView, id);
      if (campaignItemView == null) {
        break missingId;
      }

      id = R.id.customTipLayout;
      // The included layout is fetched as a plain View because its root type belongs to the nested
      // binding, which performs its own typed lookups.
      View customTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTipLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included layout raises that
      // binding's exception before any later outer ids are checked.
      ItemPaymentCustomTipBinding binding_customTipLayout = ItemPaymentCustomTipBinding.bind(customTipLayout);

      id = R.id.expandCollapseToggleButton;
      MaterialButton expandCollapseToggleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseToggleButton == null) {
        break missingId;
      }

      id = R.id.expandCollapseToggleView;
      SeparatorView expandCollapseToggleView = (SeparatorView) ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseToggleView == null) {
        break missingId;
      }

      id = R.id.invoiceAmountTextView;
      TextView invoiceAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmountTextView == null) {
        break missingId;
      }

      id = R.id.invoiceLabelTextView;
      TextView invoiceLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invoiceLabelTextView == null) {
        break missingId;
      }

      id = R.id.itemsSectionCounterTextView;
      TextView itemsSectionCounterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemsSectionCounterTextView == null) {
        break missingId;
      }

      id = R.id.itemsSectionRecyclerView;
      RecyclerView itemsSectionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsSectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.itemsSectionTitleTextView;
      TextView itemsSectionTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemsSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.lineItemViewGroup;
      Group lineItemViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (lineItemViewGroup == null) {
        break missingId;
      }

      id = R.id.lineItemsBarrier;
      Barrier lineItemsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (lineItemsBarrier == null) {
        break missingId;
      }

      id = R.id.lucaPointsView;
      LucaPointsPaymentView lucaPointsView = (LucaPointsPaymentView) ViewBindings.findChildViewById(rootView, id);
      if (lucaPointsView == null) {
        break missingId;
      }

      id = R.id.originAmountTextView;
      TextView originAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (originAmountTextView == null) {
        break missingId;
      }

      // The root cast happens partway through the sequence; a non-ConstraintLayout root therefore
      // fails only after the preceding lookups have all succeeded.
      ConstraintLayout payProcessBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.payProcessContentContainerView;
      ConstraintLayout payProcessContentContainerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (payProcessContentContainerView == null) {
        break missingId;
      }

      id = R.id.payWithGoogleButton;
      MaterialButton payWithGoogleButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (payWithGoogleButton == null) {
        break missingId;
      }

      id = R.id.paymentButtonSeparatorView;
      SeparatorView paymentButtonSeparatorView = (SeparatorView) ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonSeparatorView == null) {
        break missingId;
      }

      id = R.id.paymentDisclaimerTextView;
      TextView paymentDisclaimerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodView;
      PaymentMethodView paymentMethodView = (PaymentMethodView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.pointsSectionCardView;
      MaterialCardView pointsSectionCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (pointsSectionCardView == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      MaterialButton primaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.primaryButtonBarrier;
      Barrier primaryButtonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonBarrier == null) {
        break missingId;
      }

      id = R.id.splitPaymentButton;
      MaterialButton splitPaymentButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (splitPaymentButton == null) {
        break missingId;
      }

      id = R.id.tipChoiceLayout0;
      View tipChoiceLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (tipChoiceLayout0 == null) {
        break missingId;
      }
      // Each tip choice follows the same steps: check the included view, then bind it before
      // moving on to the next id.
      ItemPaymentTipBinding binding_tipChoiceLayout0 = ItemPaymentTipBinding.bind(tipChoiceLayout0);

      id = R.id.tipChoiceLayout1;
      View tipChoiceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tipChoiceLayout1 == null) {
        break missingId;
      }
      // Binding tipChoiceLayout1 here means a fault inside it surfaces before tipChoiceLayout2 is
      // examined.
      ItemPaymentTipBinding binding_tipChoiceLayout1 = ItemPaymentTipBinding.bind(tipChoiceLayout1);

      id = R.id.tipChoiceLayout2;
      View tipChoiceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tipChoiceLayout2 == null) {
        break missingId;
      }
      // This is the last nested binding; the remaining lookups are plain views.
      ItemPaymentTipBinding binding_tipChoiceLayout2 = ItemPaymentTipBinding.bind(tipChoiceLayout2);

      id = R.id.tipChoiceSelectionLayout;
      LinearLayout tipChoiceSelectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipChoiceSelectionLayout == null) {
        break missingId;
      }

      id = R.id.tipErrorTextView;
      TextView tipErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipErrorTextView == null) {
        break missingId;
      }

      id = R.id.tipHeaderAmountTextView;
      TextView tipHeaderAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipHeaderAmountTextView == null) {
        break missingId;
      }

      id = R.id.tipHeaderTextView;
      TextView tipHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipHeaderTextView == null) {
        break missingId;
      }

      id = R.id.tipSectionCardView;
      MaterialCardView tipSectionCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (tipSectionCardView == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalLabelTextView;
      TextView totalLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLabelTextView == null) {
        break missingId;
      }

      id = R.id.totalSplitPaymentImageView;
      ImageView totalSplitPaymentImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (totalSplitPaymentImageView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as payProcessBottomSheetRootView, so
      // both fields refer to one object.
      return new BottomSheetPayProcessBinding((ConstraintLayout) rootView, amountSectionCardView,
          bookToRoomButton, bottomSheetTitleTextView, campaignInfoLayout, campaignItemView,
          binding_customTipLayout, expandCollapseToggleButton, expandCollapseToggleView,
          invoiceAmountTextView, invoiceLabelTextView, itemsSectionCounterTextView,
          itemsSectionRecyclerView, itemsSectionTitleTextView, lineItemViewGroup, lineItemsBarrier,
          lucaPointsView, originAmountTextView, payProcessBottomSheetRootView,
          payProcessContentContainerView, payWithGoogleButton, paymentButtonSeparatorView,
          paymentDisclaimerTextView, paymentMethodView, pointsSectionCardView, primaryActionButton,
          primaryButtonBarrier, splitPaymentButton, binding_tipChoiceLayout0,
          binding_tipChoiceLayout1, binding_tipChoiceLayout2, tipChoiceSelectionLayout,
          tipErrorTextView, tipHeaderAmountTextView, tipHeaderTextView, tipSectionCardView,
          totalAmountTextView, totalLabelTextView, totalSplitPaymentImageView);
    }
    // id still holds the value set just before the failed lookup; for example, if
    // amountSectionCardView is found but bookToRoomButton is not, id is R.id.bookToRoomButton and
    // getResourceName gives the package:id/bookToRoomButton form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out through bind and both inflate overloads without
    // any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
