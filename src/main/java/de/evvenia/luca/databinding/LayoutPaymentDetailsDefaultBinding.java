/*
 * Holds typed references to the views of the R.layout.layout_payment_details_default layout, so
 * callers can use them without their own findViewById calls. Control starts either in inflate,
 * which builds the view tree, optionally adds it to a parent and then calls bind, or directly in
 * bind for a tree that already exists. bind looks up every required child by its id and either
 * returns a binding with every field set or throws. Each view reference is final and non-null, and
 * each is set exactly once in the private constructor. The root must be a ConstraintLayout, and
 * callers reach it through getRoot.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.CollapseToggleButton;
import de.evvenia.luca.ui.compound.PaymentCampaignItemView;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets code that accepts any binding still obtain the root through
 * getRoot. Instances hold only view references and no other state, so a binding stays valid only
 * as long as the view tree it was built from is in use.
 */
public final class LayoutPaymentDetailsDefaultBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which overrides the ViewBinding member.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and assigned once by the constructor from a view that bind
   * has already checked for null. None of them is ever reassigned or cleared.
   */
  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView amountValueInfoImageView;

  @NonNull
  public final TextView amountValueTextView;

  /**
   * A ConstraintLayout Barrier places itself at the edge of the views it references and draws
   * nothing itself. bind still requires it to exist, like any visible widget.
   */
  @NonNull
  public final Barrier bottomContentTopBarrier;

  /**
   * A ConstraintLayout nested below the root. Because bind searches at any depth beneath rootView,
   * views inside it are found by id just like direct children of the root.
   */
  @NonNull
  public final ConstraintLayout campaignsGroupLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dateValueTextView;

  /**
   * Typed as PaymentCampaignItemView, so the view carrying this id in the layout must be that
   * class or a subclass. A view of another class fails with ClassCastException while bind assigns
   * it.
   */
  @NonNull
  public final PaymentCampaignItemView discountCampaignItemView;

  @NonNull
  public final TextView discountedInvoiceAmountTextView;

  @NonNull
  public final TextView discountedInvoiceAmountValueTextView;

  /**
   * Changing a ConstraintLayout Group's visibility applies that visibility to each view the group
   * references. One call on this field can therefore show or hide a whole set of views without
   * touching each field.
   */
  @NonNull
  public final Group discountedInvoiceAmountsGroup;

  @NonNull
  public final Group discountedSumAmountsGroup;

  @NonNull
  public final Group discountedTipAmountsGroup;

  @NonNull
  public final TextView failedTextView;

  @NonNull
  public final TextView guestInvoiceAmountTextView;

  @NonNull
  public final TextView guestInvoiceAmountValueTextView;

  @NonNull
  public final TextView guestSumAmountTextView;

  @NonNull
  public final TextView guestSumAmountValueTextView;

  @NonNull
  public final TextView guestTipAmountTextView;

  @NonNull
  public final TextView guestTipAmountValueTextView;

  @NonNull
  public final TextView originalInvoiceAmountTextView;

  @NonNull
  public final TextView originalInvoiceAmountValueTextView;

  @NonNull
  public final TextView paymentCodeTextView;

  @NonNull
  public final TextView paymentCodeValueTextView;

  @NonNull
  public final ConstraintLayout paymentDetailsContainer;

  @NonNull
  public final TextView paymentDetailsTextView;

  /**
   * Typed as CollapseToggleButton, which bind does not check beyond the assignment. The layout
   * must place a view of that class at this id, or bind throws ClassCastException.
   */
  @NonNull
  public final CollapseToggleButton paymentDetailsToggleImageView;

  /**
   * Declared as plain View, so any view class at this id is accepted, and bind's assignment can't
   * fail on its type.
   */
  @NonNull
  public final View paymentItemsContentSeparator;

  @NonNull
  public final CollapseToggleButton paymentItemsDetailsToggleImageView;

  /**
   * Like the other Group fields, this is a real node in the view tree. A layout without it makes
   * bind throw, even though a Group never shows anything of its own.
   */
  @NonNull
  public final Group paymentItemsGroup;

  /**
   * bind only finds this RecyclerView and sets no adapter or layout manager on it. Whoever uses
   * the binding must attach both before any rows can appear.
   */
  @NonNull
  public final RecyclerView paymentItemsRecyclerView;

  @NonNull
  public final TextView paymentItemsTextView;

  @NonNull
  public final TextView pointsEarnedAmountTextView;

  @NonNull
  public final Group pointsEarnedGroup;

  @NonNull
  public final TextView pointsEarnedPointsAmountValueTextView;

  @NonNull
  public final TextView pointsSpentAmountTextView;

  @NonNull
  public final Group pointsSpentGroup;

  @NonNull
  public final TextView pointsSpentMoneyAmountValueTextView;

  @NonNull
  public final TextView pointsSpentPointsAmountValueTextView;

  @NonNull
  public final PaymentCampaignItemView raffleParticipationItemView;

  /**
   * Typed as MaterialButton, so a plain Button at this id would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton requestReceiptButton;

  /**
   * A second plain View field. Like paymentItemsContentSeparator, it accepts any view class at its
   * id.
   */
  @NonNull
  public final View sumSeparatorView;

  @NonNull
  public final Group tableGroup;

  @NonNull
  public final TextView tableTextView;

  @NonNull
  public final TextView tableValueTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView timeValueTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView topUpTipAmountTextView;

  @NonNull
  public final TextView topUpTipAmountValueTextView;

  @NonNull
  public final TextView totalSumAmountTextView;

  @NonNull
  public final TextView totalSumAmountValueTextView;

  @NonNull
  public final TextView totalTipAmountTextView;

  @NonNull
  public final TextView totalTipAmountValueTextView;

  /**
   * Private, so the only way to create an instance is through bind, which passes views only after
   * checking each one for null. The constructor itself repeats no checks.
   */
  private LayoutPaymentDetailsDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull ImageView amountValueInfoImageView,
      @NonNull TextView amountValueTextView, @NonNull Barrier bottomContentTopBarrier,
      @NonNull ConstraintLayout campaignsGroupLayout, @NonNull TextView dateTextView,
      @NonNull TextView dateValueTextView, @NonNull PaymentCampaignItemView discountCampaignItemView,
      @NonNull TextView discountedInvoiceAmountTextView,
      @NonNull TextView discountedInvoiceAmountValueTextView,
      @NonNull Group discountedInvoiceAmountsGroup, @NonNull Group discountedSumAmountsGroup,
      @NonNull Group discountedTipAmountsGroup, @NonNull TextView failedTextView,
      @NonNull TextView guestInvoiceAmountTextView,
      @NonNull TextView guestInvoiceAmountValueTextView, @NonNull TextView guestSumAmountTextView,
      @NonNull TextView guestSumAmountValueTextView, @NonNull TextView guestTipAmountTextView,
      @NonNull TextView guestTipAmountValueTextView,
      @NonNull TextView originalInvoiceAmountTextView,
      @NonNull TextView originalInvoiceAmountValueTextView,
      @NonNull TextView paymentCodeTextView, @NonNull TextView paymentCodeValueTextView,
      @NonNull ConstraintLayout paymentDetailsContainer,
      @NonNull TextView paymentDetailsTextView,
      @NonNull CollapseToggleButton paymentDetailsToggleImageView,
      @NonNull View paymentItemsContentSeparator,
      @NonNull CollapseToggleButton paymentItemsDetailsToggleImageView,
      @NonNull Group paymentItemsGroup, @NonNull RecyclerView paymentItemsRecyclerView,
      @NonNull TextView paymentItemsTextView, @NonNull TextView pointsEarnedAmountTextView,
      @NonNull Group pointsEarnedGroup,
      @NonNull TextView pointsEarnedPointsAmountValueTextView,
      @NonNull TextView pointsSpentAmountTextView, @NonNull Group pointsSpentGroup,
      @NonNull TextView pointsSpentMoneyAmountValueTextView,
      @NonNull TextView pointsSpentPointsAmountValueTextView,
      @NonNull PaymentCampaignItemView raffleParticipationItemView,
      @NonNull MaterialButton requestReceiptButton, @NonNull View sumSeparatorView,
      @NonNull Group tableGroup, @NonNull TextView tableTextView,
      @NonNull TextView tableValueTextView, @NonNull TextView timeTextView,
      @NonNull TextView timeValueTextView, @NonNull TextView titleTextView,
      @NonNull TextView topUpTipAmountTextView, @NonNull TextView topUpTipAmountValueTextView,
      @NonNull TextView totalSumAmountTextView, @NonNull TextView totalSumAmountValueTextView,
      @NonNull TextView totalTipAmountTextView, @NonNull TextView totalTipAmountValueTextView) {
    // Each argument is stored as given, in the order bind passes them. Most parameters share the
    // TextView type, so swapping two neighbouring arguments would still compile but would bind the
    // wrong views to these fields.
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.amountValueInfoImageView = amountValueInfoImageView;
    this.amountValueTextView = amountValueTextView;
    this.bottomContentTopBarrier = bottomContentTopBarrier;
    this.campaignsGroupLayout = campaignsGroupLayout;
    this.dateTextView = dateTextView;
    this.dateValueTextView = dateValueTextView;
    this.discountCampaignItemView = discountCampaignItemView;
    this.discountedInvoiceAmountTextView = discountedInvoiceAmountTextView;
    this.discountedInvoiceAmountValueTextView = discountedInvoiceAmountValueTextView;
    this.discountedInvoiceAmountsGroup = discountedInvoiceAmountsGroup;
    this.discountedSumAmountsGroup = discountedSumAmountsGroup;
    this.discountedTipAmountsGroup = discountedTipAmountsGroup;
    this.failedTextView = failedTextView;
    this.guestInvoiceAmountTextView = guestInvoiceAmountTextView;
    this.guestInvoiceAmountValueTextView = guestInvoiceAmountValueTextView;
    this.guestSumAmountTextView = guestSumAmountTextView;
    this.guestSumAmountValueTextView = guestSumAmountValueTextView;
    this.guestTipAmountTextView = guestTipAmountTextView;
    this.guestTipAmountValueTextView = guestTipAmountValueTextView;
    this.originalInvoiceAmountTextView = originalInvoiceAmountTextView;
    this.originalInvoiceAmountValueTextView = originalInvoiceAmountValueTextView;
    this.paymentCodeTextView = paymentCodeTextView;
    this.paymentCodeValueTextView = paymentCodeValueTextView;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.paymentDetailsTextView = paymentDetailsTextView;
    this.paymentDetailsToggleImageView = paymentDetailsToggleImageView;
    this.paymentItemsContentSeparator = paymentItemsContentSeparator;
    this.paymentItemsDetailsToggleImageView = paymentItemsDetailsToggleImageView;
    this.paymentItemsGroup = paymentItemsGroup;
    this.paymentItemsRecyclerView = paymentItemsRecyclerView;
    this.paymentItemsTextView = paymentItemsTextView;
    this.pointsEarnedAmountTextView = pointsEarnedAmountTextView;
    this.pointsEarnedGroup = pointsEarnedGroup;
    this.pointsEarnedPointsAmountValueTextView = pointsEarnedPointsAmountValueTextView;
    this.pointsSpentAmountTextView = pointsSpentAmountTextView;
    this.pointsSpentGroup = pointsSpentGroup;
    this.pointsSpentMoneyAmountValueTextView = pointsSpentMoneyAmountValueTextView;
    this.pointsSpentPointsAmountValueTextView = pointsSpentPointsAmountValueTextView;
    this.raffleParticipationItemView = raffleParticipationItemView;
    this.requestReceiptButton = requestReceiptButton;
    this.sumSeparatorView = sumSeparatorView;
    this.tableGroup = tableGroup;
    this.tableTextView = tableTextView;
    this.tableValueTextView = tableValueTextView;
    this.timeTextView = timeTextView;
    this.timeValueTextView = timeValueTextView;
    this.titleTextView = titleTextView;
    this.topUpTipAmountTextView = topUpTipAmountTextView;
    this.topUpTipAmountValueTextView = topUpTipAmountValueTextView;
    this.totalSumAmountTextView = totalSumAmountTextView;
    this.totalSumAmountValueTextView = totalSumAmountValueTextView;
    this.totalTipAmountTextView = totalTipAmountTextView;
    this.totalTipAmountValueTextView = totalTipAmountValueTextView;
  }

  /**
   * Returns the same object bind received as rootView, typed as ConstraintLayout so callers need
   * no cast to use its layout API.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that creates a detached tree. With no parent, the inflater has no parent to
   * build layout parameters from, so the root's layout_ attributes take effect only once the
   * caller adds the root to a container.
   */
  @NonNull
  public static LayoutPaymentDetailsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout parameters that suit that parent type.
   * Whether the root is actually added is decided separately by attachToParent.
   */
  @NonNull
  public static LayoutPaymentDetailsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // layout's own root to find its children and cast it.
    View root = inflater.inflate(R.layout.layout_payment_details_default, parent, false);
    // A precondition: when attachToParent is true, parent must be non-null, otherwise
    // parent.addView throws NullPointerException before any binding is created.
    if (attachToParent) {
      // The view is added to the parent before bind runs. If bind then throws for a missing view,
      // the inflated root has already been added to the parent.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so inflated and pre-existing trees go through the same
    // checks.
    return bind(root);
  }

  /**
   * Use bind for a view tree that already exists, for example one inflated through an include or
   * by other code. rootView must be the layout's root. The method returns a full binding or
   * throws, and never returns null.
   */
  @NonNull
  public static LayoutPaymentDetailsDefaultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for the error message at the end.
    int id;
    // Each failed check jumps straight to the code after this labeled block. Only a pass in which
    // every lookup succeeds reaches the return inside it.
    missingId: {
      // Each step sets id before its lookup, so id always names the view being checked. Example:
      // if amountTextView is found but amountValueInfoImageView is not, the break leaves id =
      // R.id.amountValueInfoImageView, and the exception message names that resource.
      id = R.id.amountTextView;
      // ViewBindings.findChildViewById searches the subtrees of rootView's children at any depth
      // and returns null when none of them has the id. rootView itself is not matched.
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      // Stopping at the first null means later views are never looked up. If several views are
      // absent, only the first one in this order is reported.
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.amountValueInfoImageView;
      ImageView amountValueInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (amountValueInfoImageView == null) {
        break missingId;
      }

      id = R.id.amountValueTextView;
      TextView amountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountValueTextView == null) {
        break missingId;
      }

      id = R.id.bottomContentTopBarrier;
      Barrier bottomContentTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentTopBarrier == null) {
        break missingId;
      }

      // A nested layout is found like any other view. Only the id matters, not where in the
      // hierarchy the view sits below rootView.
      id = R.id.campaignsGroupLayout;
      ConstraintLayout campaignsGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignsGroupLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dateValueTextView;
      TextView dateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateValueTextView == null) {
        break missingId;
      }

      id = R.id.discountCampaignItemView;
      // The lookup's result type is taken from this variable. If the layout has some other class
      // at this id, the ClassCastException surfaces on this line rather than later in the caller.
      PaymentCampaignItemView discountCampaignItemView = ViewBindings.findChildViewById(rootView, id);
      if (discountCampaignItemView == null) {
        break missingId;
      }

      id = R.id.discountedInvoiceAmountTextView;
      TextView discountedInvoiceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountedInvoiceAmountTextView == null) {
        break missingId;
      }

      id = R.id.discountedInvoiceAmountValueTextView;
      TextView discountedInvoiceAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountedInvoiceAmountValueTextView == null) {
        break missingId;
      }

      // Groups are views in the tree, so a layout without this one fails bind exactly like a
      // layout missing a TextView.
      id = R.id.discountedInvoiceAmountsGroup;
      Group discountedInvoiceAmountsGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountedInvoiceAmountsGroup == null) {
        break missingId;
      }

      id = R.id.discountedSumAmountsGroup;
      Group discountedSumAmountsGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountedSumAmountsGroup == null) {
        break missingId;
      }

      id = R.id.discountedTipAmountsGroup;
      Group discountedTipAmountsGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountedTipAmountsGroup == null) {
        break missingId;
      }

      id = R.id.failedTextView;
      TextView failedTextView = ViewBindings.findChildViewById(rootView, id);
      if (failedTextView == null) {
        break missingId;
      }

      id = R.id.guestInvoiceAmountTextView;
      TextView guestInvoiceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestInvoiceAmountTextView == null) {
        break missingId;
      }

      id = R.id.guestInvoiceAmountValueTextView;
      TextView guestInvoiceAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestInvoiceAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.guestSumAmountTextView;
      TextView guestSumAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestSumAmountTextView == null) {
        break missingId;
      }

      id = R.id.guestSumAmountValueTextView;
      TextView guestSumAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestSumAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.guestTipAmountTextView;
      TextView guestTipAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestTipAmountTextView == null) {
        break missingId;
      }

      id = R.id.guestTipAmountValueTextView;
      TextView guestTipAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (guestTipAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.originalInvoiceAmountTextView;
      TextView originalInvoiceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalInvoiceAmountTextView == null) {
        break missingId;
      }

      id = R.id.originalInvoiceAmountValueTextView;
      TextView originalInvoiceAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalInvoiceAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.paymentCodeTextView;
      TextView paymentCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeTextView == null) {
        break missingId;
      }

      id = R.id.paymentCodeValueTextView;
      TextView paymentCodeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCodeValueTextView == null) {
        break missingId;
      }

      // If the same id occurs more than once beneath rootView, the lookup returns the first match
      // found while walking rootView's children in order. Any duplicate later in the tree is never
      // bound.
      id = R.id.paymentDetailsContainer;
      ConstraintLayout paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }

      id = R.id.paymentDetailsTextView;
      TextView paymentDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsTextView == null) {
        break missingId;
      }

      id = R.id.paymentDetailsToggleImageView;
      CollapseToggleButton paymentDetailsToggleImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsToggleImageView == null) {
        break missingId;
      }

      id = R.id.paymentItemsContentSeparator;
      View paymentItemsContentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemsContentSeparator == null) {
        break missingId;
      }

      id = R.id.paymentItemsDetailsToggleImageView;
      CollapseToggleButton paymentItemsDetailsToggleImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemsDetailsToggleImageView == null) {
        break missingId;
      }

      id = R.id.paymentItemsGroup;
      Group paymentItemsGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemsGroup == null) {
        break missingId;
      }

      // A missing RecyclerView stops bind here, before any of the points, table, time or total
      // views are looked up.
      id = R.id.paymentItemsRecyclerView;
      RecyclerView paymentItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentItemsTextView;
      TextView paymentItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemsTextView == null) {
        break missingId;
      }

      id = R.id.pointsEarnedAmountTextView;
      TextView pointsEarnedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedAmountTextView == null) {
        break missingId;
      }

      id = R.id.pointsEarnedGroup;
      Group pointsEarnedGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedGroup == null) {
        break missingId;
      }

      id = R.id.pointsEarnedPointsAmountValueTextView;
      TextView pointsEarnedPointsAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsEarnedPointsAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.pointsSpentAmountTextView;
      TextView pointsSpentAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsSpentAmountTextView == null) {
        break missingId;
      }

      id = R.id.pointsSpentGroup;
      Group pointsSpentGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsSpentGroup == null) {
        break missingId;
      }

      id = R.id.pointsSpentMoneyAmountValueTextView;
      TextView pointsSpentMoneyAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsSpentMoneyAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.pointsSpentPointsAmountValueTextView;
      TextView pointsSpentPointsAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsSpentPointsAmountValueTextView == null) {
        break missingId;
      }

      // Shares its type with discountCampaignItemView. Only the id decides which of the two views
      // ends up in which field.
      id = R.id.raffleParticipationItemView;
      PaymentCampaignItemView raffleParticipationItemView = ViewBindings.findChildViewById(rootView, id);
      if (raffleParticipationItemView == null) {
        break missingId;
      }

      id = R.id.requestReceiptButton;
      MaterialButton requestReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (requestReceiptButton == null) {
        break missingId;
      }

      id = R.id.sumSeparatorView;
      View sumSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (sumSeparatorView == null) {
        break missingId;
      }

      id = R.id.tableGroup;
      Group tableGroup = ViewBindings.findChildViewById(rootView, id);
      if (tableGroup == null) {
        break missingId;
      }

      id = R.id.tableTextView;
      TextView tableTextView = ViewBindings.findChildViewById(rootView, id);
      if (tableTextView == null) {
        break missingId;
      }

      id = R.id.tableValueTextView;
      TextView tableValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (tableValueTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.timeValueTextView;
      TextView timeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeValueTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topUpTipAmountTextView;
      TextView topUpTipAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (topUpTipAmountTextView == null) {
        break missingId;
      }

      id = R.id.topUpTipAmountValueTextView;
      TextView topUpTipAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (topUpTipAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.totalSumAmountTextView;
      TextView totalSumAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSumAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalSumAmountValueTextView;
      TextView totalSumAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSumAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.totalTipAmountTextView;
      TextView totalTipAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTipAmountTextView == null) {
        break missingId;
      }

      // The last check. Getting past it means every local passed to the constructor below is
      // non-null.
      id = R.id.totalTipAmountValueTextView;
      TextView totalTipAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTipAmountValueTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, but only after all the lookups above have succeeded. Arguments
      // follow the constructor's parameter order exactly.
      return new LayoutPaymentDetailsDefaultBinding((ConstraintLayout) rootView, amountTextView,
          amountValueInfoImageView, amountValueTextView, bottomContentTopBarrier,
          campaignsGroupLayout, dateTextView, dateValueTextView, discountCampaignItemView,
          discountedInvoiceAmountTextView, discountedInvoiceAmountValueTextView,
          discountedInvoiceAmountsGroup, discountedSumAmountsGroup, discountedTipAmountsGroup,
          failedTextView, guestInvoiceAmountTextView, guestInvoiceAmountValueTextView,
          guestSumAmountTextView, guestSumAmountValueTextView, guestTipAmountTextView,
          guestTipAmountValueTextView, originalInvoiceAmountTextView,
          originalInvoiceAmountValueTextView, paymentCodeTextView, paymentCodeValueTextView,
          paymentDetailsContainer, paymentDetailsTextView, paymentDetailsToggleImageView,
          paymentItemsContentSeparator, paymentItemsDetailsToggleImageView, paymentItemsGroup,
          paymentItemsRecyclerView, paymentItemsTextView, pointsEarnedAmountTextView,
          pointsEarnedGroup, pointsEarnedPointsAmountValueTextView, pointsSpentAmountTextView,
          pointsSpentGroup, pointsSpentMoneyAmountValueTextView,
          pointsSpentPointsAmountValueTextView, raffleParticipationItemView, requestReceiptButton,
          sumSeparatorView, tableGroup, tableTextView, tableValueTextView, timeTextView,
          timeValueTextView, titleTextView, topUpTipAmountTextView, topUpTipAmountValueTextView,
          totalSumAmountTextView, totalSumAmountValueTextView, totalTipAmountTextView,
          totalTipAmountValueTextView);
    }
    // Reached only through a break, when id holds the failing lookup. getResourceName turns the
    // numeric id into its package:type/name form, so the message identifies the missing view by
    // its layout name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind and on every field.
    // Callers either get a binding with everything set or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
