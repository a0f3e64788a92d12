/*
 * Turns the bottom_sheet_pay_raffle layout into one object of typed view references, following the
 * same inflate-then-bind sequence. bind looks up five required descendants by id, casts each one,
 * and reuses the root view as payRaffleBottomSheetRootView. A missing view ends binding with a
 * NullPointerException naming the first id not found.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.CheckBoxItemView;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPayRaffleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton cancelButton;

  public final CheckBoxItemView consentCheckBox;

  public final TextInputEditText emailEditText;

  /**
   * This is the same object as rootView, taken by casting the root rather than by lookup.
   */
  public final ConstraintLayout payRaffleBottomSheetRootView;

  public final MaterialButton primaryActionButton;

  public final TextView titleTextView;

  private BottomSheetPayRaffleBinding(ConstraintLayout rootView,
      MaterialButton cancelButton, CheckBoxItemView consentCheckBox,
      TextInputEditText emailEditText,
      ConstraintLayout payRaffleBottomSheetRootView,
      MaterialButton primaryActionButton, TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.consentCheckBox = consentCheckBox;
    this.emailEditText = emailEditText;
    this.payRaffleBottomSheetRootView = payRaffleBottomSheetRootView;
    this.primaryActionButton = primaryActionButton;
    this.titleTextView = titleTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetPayRaffleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPayRaffleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_raffle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPayRaffleBinding bind(View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break skips the return below and reaches the throw; the final return is the only way out
    // with a binding.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.consentCheckBox;
      CheckBoxItemView consentCheckBox = (CheckBoxItemView) ViewBindings.findChildViewById(rootView, id);
      if (consentCheckBox == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      // This cast is not checked for null; a root that is not a ConstraintLayout fails here with
      // ClassCastException after the first three lookups have succeeded.
      ConstraintLayout payRaffleBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.primaryActionButton;
      MaterialButton primaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BottomSheetPayRaffleBinding((ConstraintLayout) rootView, cancelButton,
          consentCheckBox, emailEditText, payRaffleBottomSheetRootView, primaryActionButton,
          titleTextView);
    }
    // id holds the lookup that failed; for example, with cancelButton and consentCheckBox present
    // but emailEditText absent, the message names R.id.emailEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
