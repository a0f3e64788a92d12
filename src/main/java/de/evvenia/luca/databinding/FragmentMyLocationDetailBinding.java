/*
 * Collects the views of the fragment_my_location_detail layout into one object, with a public
 * final field for each view. inflate builds the layout and forwards its root to bind. bind looks
 * up fourteen required descendants by id, in alphabetical order of their ids, and calls the
 * private constructor only once all are found, so a binding either has every field set or is never
 * created. Four fields share the ValueStatementItemView type and one uses
 * AccountPageActionItemButtonView, so callers reach those classes' methods without casts.
 */
package de.evvenia.luca.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.AccountPageActionItemButtonView;
import de.evvenia.luca.ui.compound.ValueStatementItemView;

/**
 * Fields are final and set once, so a binding keeps pointing at the views of the tree it was
 * created from for as long as it is held.
 */
public final class FragmentMyLocationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarBackButtonImageView;

  @NonNull
  public final View actionBarSeparatorView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final ValueStatementItemView averageSpendItem;

  /**
   * Found by id among the root's descendants, so it is a separate view from rootView.
   */
  @NonNull
  public final MaterialCardView dataOverviewLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final AccountPageActionItemButtonView historyButton;

  @NonNull
  public final ValueStatementItemView lastSeenItem;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final ValueStatementItemView numberOfPaymentsItem;

  @NonNull
  public final MaterialButton stopSharingDataButton;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ValueStatementItemView totalSpendItem;

  private FragmentMyLocationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarBackButtonImageView, @NonNull View actionBarSeparatorView,
      @NonNull TextView actionBarTitleTextView, @NonNull ValueStatementItemView averageSpendItem,
      @NonNull MaterialCardView dataOverviewLayout, @NonNull TextView descriptionTextView,
      @NonNull AccountPageActionItemButtonView historyButton,
      @NonNull ValueStatementItemView lastSeenItem,
      @NonNull LinearProgressIndicator loadingIndicator,
      @NonNull ValueStatementItemView numberOfPaymentsItem,
      @NonNull MaterialButton stopSharingDataButton, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView, @NonNull ValueStatementItemView totalSpendItem) {
    this.rootView = rootView;
    this.actionBarBackButtonImageView = actionBarBackButtonImageView;
    this.actionBarSeparatorView = actionBarSeparatorView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.averageSpendItem = averageSpendItem;
    this.dataOverviewLayout = dataOverviewLayout;
    this.descriptionTextView = descriptionTextView;
    this.historyButton = historyButton;
    this.lastSeenItem = lastSeenItem;
    this.loadingIndicator = loadingIndicator;
    this.numberOfPaymentsItem = numberOfPaymentsItem;
    this.stopSharingDataButton = stopSharingDataButton;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.totalSpendItem = totalSpendItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind. After the one-argument inflate, this root has no parent
    // until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static FragmentMyLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so the root's
    // XML layout attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters here. Attachment happens separately
    // so that the view returned is the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_my_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added by addView stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned just before its lookup, so after a break it holds the failing id. If
    // lastSeenItem and totalSpendItem are both absent, the block stops at lastSeenItem and
    // totalSpendItem is never checked.
    missingId: {
      id = R.id.actionBarBackButtonImageView;
      ImageView actionBarBackButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarBackButtonImageView == null) {
        break missingId;
      }

      id = R.id.actionBarSeparatorView;
      View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSeparatorView == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.averageSpendItem;
      ValueStatementItemView averageSpendItem = ViewBindings.findChildViewById(rootView, id);
      if (averageSpendItem == null) {
        break missingId;
      }

      id = R.id.dataOverviewLayout;
      MaterialCardView dataOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataOverviewLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.historyButton;
      // The lookup's generic result is cast to AccountPageActionItemButtonView on assignment. A
      // different view class under historyButton therefore throws ClassCastException rather than
      // the missing-view exception.
      AccountPageActionItemButtonView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.lastSeenItem;
      ValueStatementItemView lastSeenItem = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenItem == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.numberOfPaymentsItem;
      ValueStatementItemView numberOfPaymentsItem = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPaymentsItem == null) {
        break missingId;
      }

      id = R.id.stopSharingDataButton;
      MaterialButton stopSharingDataButton = ViewBindings.findChildViewById(rootView, id);
      if (stopSharingDataButton == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalSpendItem;
      ValueStatementItemView totalSpendItem = ViewBindings.findChildViewById(rootView, id);
      if (totalSpendItem == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A non-ConstraintLayout root still
      // reports missing children first, and otherwise fails here with ClassCastException.
      return new FragmentMyLocationDetailBinding((ConstraintLayout) rootView,
          actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView,
          averageSpendItem, dataOverviewLayout, descriptionTextView, historyButton, lastSeenItem,
          loadingIndicator, numberOfPaymentsItem, stopSharingDataButton, subTitleTextView,
          titleTextView, totalSpendItem);
    }
    // getResourceName yields the package:type/entry form of the id, so the message names the view,
    // for example ending in id/stopSharingDataButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
