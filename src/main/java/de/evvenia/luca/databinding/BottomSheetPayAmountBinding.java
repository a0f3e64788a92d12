/*
 * Binds the pay-amount bottom sheet. It holds the amount input with its divider, text and euro
 * icon, an error text, a title, content text, a primary button, a keyboard placeholder and a
 * loading layout. inflate creates the tree from R.layout.bottom_sheet_pay_amount and always
 * delegates to bind. bind resolves the ten child views by id in one pass and fails fast on the
 * first one that is absent. The resulting object holds only final references, so a caller binds
 * once per inflated view and keeps the instance. The root appears both through getRoot() and as
 * payAmountBottomSheetRootView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.input.AmountEditText;
import de.evvenia.luca.ui.input.KeyboardPlaceholderView;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPayAmountBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialDivider amountDivider;

  /**
   * Typed as the custom AmountEditText, so the layout must declare that class, or a subclass,
   * under this id or the cast in bind throws ClassCastException.
   */
  public final AmountEditText amountEditText;

  public final TextView amountTextView;

  public final TextView bottomSheetContentTextView;

  public final MaterialButton bottomSheetPrimaryActionButton;

  public final TextView bottomSheetTitleTextView;

  public final TextView errorTextView;

  public final ImageView euroIcon;

  /**
   * Like amountEditText, this field has a custom type from the ui.input package, and the view
   * under this id must be of that class.
   */
  public final KeyboardPlaceholderView keyboardPlaceholderView;

  /**
   * A ConstraintLayout child, distinct from the root ConstraintLayout held in the field below.
   */
  public final ConstraintLayout loadingLayout;

  public final ConstraintLayout payAmountBottomSheetRootView;

  private BottomSheetPayAmountBinding(ConstraintLayout rootView,
      MaterialDivider amountDivider, AmountEditText amountEditText,
      TextView amountTextView, TextView bottomSheetContentTextView,
      MaterialButton bottomSheetPrimaryActionButton,
      TextView bottomSheetTitleTextView, TextView errorTextView,
      ImageView euroIcon, KeyboardPlaceholderView keyboardPlaceholderView,
      ConstraintLayout loadingLayout,
      ConstraintLayout payAmountBottomSheetRootView) {
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.amountEditText = amountEditText;
    this.amountTextView = amountTextView;
    this.bottomSheetContentTextView = bottomSheetContentTextView;
    this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
    this.bottomSheetTitleTextView = bottomSheetTitleTextView;
    this.errorTextView = errorTextView;
    this.euroIcon = euroIcon;
    this.keyboardPlaceholderView = keyboardPlaceholderView;
    this.loadingLayout = loadingLayout;
    this.payAmountBottomSheetRootView = payAmountBottomSheetRootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and no attachment.
   */
  public static BottomSheetPayAmountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPayAmountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent. Attaching is done by addView
    // afterwards, and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPayAmountBinding bind(View rootView) {
    int id;
    // The labelled block lets any null lookup jump straight to the error path below with id still
    // set to the failed lookup. Ten lookups run in field order, from amountDivider first to
    // loadingLayout last.
    missingId: {
      id = R.id.amountDivider;
      MaterialDivider amountDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.id.amountEditText;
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

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.euroIcon;
      ImageView euroIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (euroIcon == null) {
        break missingId;
      }

      id = R.id.keyboardPlaceholderView;
      KeyboardPlaceholderView keyboardPlaceholderView = (KeyboardPlaceholderView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardPlaceholderView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // No lookup happens here. The root is itself this view, so its id is never checked and this
      // step cannot break out.
      ConstraintLayout payAmountBottomSheetRootView = (ConstraintLayout) rootView;

      // Reached only when every lookup returned non-null. The root is passed twice: once for
      // getRoot and once for the named field.
      return new BottomSheetPayAmountBinding((ConstraintLayout) rootView, amountDivider, amountEditText, amountTextView, bottomSheetContentTextView, bottomSheetPrimaryActionButton, bottomSheetTitleTextView, errorTextView, euroIcon, keyboardPlaceholderView, loadingLayout, payAmountBottomSheetRootView);
    }
    // Example: with every view present except errorTextView, lookups one to six succeed, the
    // seventh breaks with id equal to R.id.errorTextView, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
