/*
 * Binds the custom-amount split bottom sheet: a ScrollView root around a ConstraintLayout
 * container with buttons, labels, an AmountEditText input and error text. Both inflate overloads
 * inflate the layout and pass its root to bind, which can also bind an existing view. bind finds
 * twelve children by id in alphabetical order and casts the root in its alphabetical place between
 * them. It builds the instance only when all are found, and otherwise throws with the name of the
 * first missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.input.AmountEditText;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPaySplitCustomAmountBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as paySplitByAmountBottomSheetRootView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Found by id under the ScrollView root like the other children; the view with this id must be a
   * ConstraintLayout or the cast in bind fails.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialButton continueWithAmountButton;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final TextView discountHintTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView openAmountLabelTextView;

  @NonNull
  public final TextView openAmountValueTextView;

  @NonNull
  public final ScrollView paySplitByAmountBottomSheetRootView;

  /**
   * The input field has the custom AmountEditText type; a plain EditText under this id would fail
   * the cast in bind.
   */
  @NonNull
  public final AmountEditText selectedAmountEditText;

  @NonNull
  public final TextView selectedAmountLabelTextView;

  @NonNull
  public final TextView selectedAmountTextView;

  @NonNull
  public final TextView selectedAmountTipExplanationTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this constructor, once all twelve lookups have returned views, so no field is
   * null.
   */
  private BottomSheetPaySplitCustomAmountBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull MaterialButton continueWithAmountButton,
      @NonNull TextView currencyTextView, @NonNull TextView discountHintTextView,
      @NonNull TextView errorTextView, @NonNull TextView openAmountLabelTextView,
      @NonNull TextView openAmountValueTextView,
      @NonNull ScrollView paySplitByAmountBottomSheetRootView,
      @NonNull AmountEditText selectedAmountEditText,
      @NonNull TextView selectedAmountLabelTextView, @NonNull TextView selectedAmountTextView,
      @NonNull TextView selectedAmountTipExplanationTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.continueWithAmountButton = continueWithAmountButton;
    this.currencyTextView = currencyTextView;
    this.discountHintTextView = discountHintTextView;
    this.errorTextView = errorTextView;
    this.openAmountLabelTextView = openAmountLabelTextView;
    this.openAmountValueTextView = openAmountValueTextView;
    this.paySplitByAmountBottomSheetRootView = paySplitByAmountBottomSheetRootView;
    this.selectedAmountEditText = selectedAmountEditText;
    this.selectedAmountLabelTextView = selectedAmountLabelTextView;
    this.selectedAmountTextView = selectedAmountTextView;
    this.selectedAmountTipExplanationTextView = selectedAmountTipExplanationTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaySplitCustomAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaySplitCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the manual addView below
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_split_custom_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaySplitCustomAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup sets id first, so a break leaves the failing id behind. Checks follow
    // alphabetical id order: with errorTextView and titleTextView both missing, only errorTextView
    // is reported.
    missingId: {
      id = R.id.container;
      // Casting null is allowed, so a missing view reaches the null check. A view of the wrong
      // type throws ClassCastException here instead.
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continueWithAmountButton;
      MaterialButton continueWithAmountButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueWithAmountButton == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.discountHintTextView;
      TextView discountHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountHintTextView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.openAmountLabelTextView;
      TextView openAmountLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.openAmountValueTextView;
      TextView openAmountValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openAmountValueTextView == null) {
        break missingId;
      }

      // The root cast sits between the lookups, so it throws ClassCastException for a
      // non-ScrollView root only after the seven lookups before it have passed. Otherwise a
      // missing id is reported first.
      ScrollView paySplitByAmountBottomSheetRootView = (ScrollView) rootView;

      id = R.id.selectedAmountEditText;
      // The cast requires the custom AmountEditText type at this id.
      AmountEditText selectedAmountEditText = (AmountEditText) ViewBindings.findChildViewById(rootView, id);
      if (selectedAmountEditText == null) {
        break missingId;
      }

      id = R.id.selectedAmountLabelTextView;
      TextView selectedAmountLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.selectedAmountTextView;
      TextView selectedAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedAmountTextView == null) {
        break missingId;
      }

      id = R.id.selectedAmountTipExplanationTextView;
      TextView selectedAmountTipExplanationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectedAmountTipExplanationTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        // The last lookup; the instance is built only if it passes.
        break missingId;
      }

      // rootView fills both the private root and paySplitByAmountBottomSheetRootView, so they are
      // one view.
      return new BottomSheetPaySplitCustomAmountBinding((ScrollView) rootView, container,
          continueWithAmountButton, currencyTextView, discountHintTextView, errorTextView,
          openAmountLabelTextView, openAmountValueTextView, paySplitByAmountBottomSheetRootView,
          selectedAmountEditText, selectedAmountLabelTextView, selectedAmountTextView,
          selectedAmountTipExplanationTextView, titleTextView);
    }
    // Reached only through a break; getResourceName gives the readable name of the stored id for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
