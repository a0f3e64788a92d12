/*
 * Binds the custom tip bottom sheet: a ConstraintLayout root with an AmountEditText input, text
 * views, a primary button and a KeyboardPlaceholderView. Both inflate overloads inflate the layout
 * and pass its root to bind, which can also be used on a view inflated elsewhere. bind finds nine
 * children by id in alphabetical id order and casts the root after the seventh. It returns a fully
 * filled instance, or throws a NullPointerException naming the first id that was not found.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.input.AmountEditText;
import de.evvenia.luca.ui.input.KeyboardPlaceholderView;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPayTipCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be the custom AmountEditText type for the cast in bind to succeed.
   */
  @NonNull
  public final AmountEditText amountEditText;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView bottomSheetContentTextView;

  @NonNull
  public final MaterialButton bottomSheetPrimaryActionButton;

  @NonNull
  public final TextView bottomSheetTitleTextView;

  @NonNull
  public final TextView currencyTextView;

  /**
   * The view with this id must be a KeyboardPlaceholderView, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final KeyboardPlaceholderView keyboardPlaceholderView;

  @NonNull
  public final ConstraintLayout payCustomTipBottomSheetRootView;

  @NonNull
  public final TextView percentageValueTextView;

  @NonNull
  public final TextView tipErrorTextView;

  /**
   * Only bind calls this constructor, after all nine lookups succeeded, so every field is
   * non-null.
   */
  private BottomSheetPayTipCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountEditText amountEditText, @NonNull TextView amountTextView,
      @NonNull TextView bottomSheetContentTextView,
      @NonNull MaterialButton bottomSheetPrimaryActionButton,
      @NonNull TextView bottomSheetTitleTextView, @NonNull TextView currencyTextView,
      @NonNull KeyboardPlaceholderView keyboardPlaceholderView,
      @NonNull ConstraintLayout payCustomTipBottomSheetRootView,
      @NonNull TextView percentageValueTextView, @NonNull TextView tipErrorTextView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountTextView = amountTextView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.currencyTextView = currencyTextView;
    this.keyboardPlaceholderView = keyboardPlaceholderView;
    this.payCustomTipBottomSheetRootView = payCustomTipBottomSheetRootView;
    this.percentageValueTextView = percentageValueTextView;
    this.tipErrorTextView = tipErrorTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPayTipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPayTipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false. The addView below throws
    // NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_tip_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPayTipCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores id before looking it up, so a break leaves the failing id. Order is
    // alphabetical by id: with currencyTextView and tipErrorTextView both absent, only
    // currencyTextView is named.
    missingId: {
      id = R.id.amountEditText;
      // A null result survives the cast and reaches the check; a view of another type throws
      // ClassCastException instead.
      AmountEditText amountEditText = (AmountEditText) ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetContentTextView;
      TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContentTextView == null) {
        break missingId;
      }

      id = R.id.bottomSheetPrimaryActionButton;
      MaterialButton bottomSheetPrimaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitleTextView;
      TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleTextView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.keyboardPlaceholderView;
      KeyboardPlaceholderView keyboardPlaceholderView = (KeyboardPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardPlaceholderView == null) {
        break missingId;
      }

      // This cast runs after seven lookups, so a missing earlier child is reported before a
      // non-ConstraintLayout root would throw ClassCastException.
      ConstraintLayout payCustomTipBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.percentageValueTextView;
      TextView percentageValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentageValueTextView == null) {
        break missingId;
      }

      id = R.id.tipErrorTextView;
      TextView tipErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipErrorTextView == null) {
        break missingId;
      }

      // rootView fills both the private root and payCustomTipBottomSheetRootView, so they are one
      // view.
      return new BottomSheetPayTipCustomBinding((ConstraintLayout) rootView, amountEditText,
          amountTextView, bottomSheetContentTextView, bottomSheetPrimaryActionButton,
          bottomSheetTitleTextView, currencyTextView, keyboardPlaceholderView,
          payCustomTipBottomSheetRootView, percentageValueTextView, tipErrorTextView);
    }
    // Reached only through a break; getResourceName converts the stored id to its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
