/*
 * Inflates the reservation details bottom sheet layout and exposes typed references to its text
 * fields, input layouts, labels, button and nested layouts. Both inflate overloads end in bind.
 * bind looks up twenty children by ID under the root and takes the root itself as a twenty-first
 * field. It passes them positionally to the private constructor, or throws naming the first ID it
 * could not find. The binding is only valid for a root inflated from this layout or one with the
 * same IDs and view types.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.form.FormTextInputLayout;
import de.evvenia.luca.ui.input.KeyboardPlaceholderView;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetReservationCreationDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same FrameLayout as
   * reservationCreationDetailsBottomSheetRootView, since bind assigns both from the one root.
   */
  private final FrameLayout rootView;

  public final TextView dateTextView;

  public final TextView dateValueTextView;

  /**
   * The edit texts and their FormTextInputLayout wrappers are found separately from the root, not
   * through each other, so the layout must keep both IDs for every pair.
   */
  public final TextInputEditText emailEditText;

  public final FormTextInputLayout emailInputLayout;

  public final TextView guestCountValueTextView;

  public final TextInputEditText infoEditText;

  public final FormTextInputLayout infoInputLayout;

  public final KeyboardPlaceholderView keyboardPlaceholderView;

  public final ConstraintLayout loadingSpinner;

  public final TextInputEditText nameEditText;

  public final FormTextInputLayout nameInputLayout;

  public final TextView noShowFeeInfoTextView;

  public final TextView personsTextView;

  public final TextInputEditText phoneEditText;

  public final FormTextInputLayout phoneInputLayout;

  public final MaterialButton reservationButton;

  /**
   * Not looked up by ID: bind casts the root view into this field, so it exists whenever the root
   * is a FrameLayout.
   */
  public final FrameLayout reservationCreationDetailsBottomSheetRootView;

  public final ConstraintLayout reservationCreationDetailsLayout;

  public final TextView timeTextView;

  public final TextView timeValueTextView;

  public final TextView titleTextView;

  public static BottomSheetReservationCreationDetailsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced by addView.
   */
  public static BottomSheetReservationCreationDetailsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_reservation_creation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The parameters are positional and many share a type, six of them TextView, so swapping two
   * same-typed arguments still compiles but wires the wrong views; the call in bind must keep this
   * order.
   */
  private BottomSheetReservationCreationDetailsBinding(FrameLayout rootView,
      TextView dateTextView, TextView dateValueTextView,
      TextInputEditText emailEditText, FormTextInputLayout emailInputLayout,
      TextView guestCountValueTextView, TextInputEditText infoEditText,
      FormTextInputLayout infoInputLayout,
      KeyboardPlaceholderView keyboardPlaceholderView,
      ConstraintLayout loadingSpinner, TextInputEditText nameEditText,
      FormTextInputLayout nameInputLayout, TextView noShowFeeInfoTextView,
      TextView personsTextView, TextInputEditText phoneEditText,
      FormTextInputLayout phoneInputLayout, MaterialButton reservationButton,
      FrameLayout reservationCreationDetailsBottomSheetRootView,
      ConstraintLayout reservationCreationDetailsLayout, TextView timeTextView,
      TextView timeValueTextView, TextView titleTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.dateValueTextView = dateValueTextView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.guestCountValueTextView = guestCountValueTextView;
    this.infoEditText = infoEditText;
    this.infoInputLayout = infoInputLayout;
    this.keyboardPlaceholderView = keyboardPlaceholderView;
    this.loadingSpinner = loadingSpinner;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.noShowFeeInfoTextView = noShowFeeInfoTextView;
    this.personsTextView = personsTextView;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.reservationButton = reservationButton;
    this.reservationCreationDetailsBottomSheetRootView = reservationCreationDetailsBottomSheetRootView;
    this.reservationCreationDetailsLayout = reservationCreationDetailsLayout;
    this.timeTextView = timeTextView;
    this.timeValueTextView = timeValueTextView;
    this.titleTextView = titleTextView;
  }

  public static BottomSheetReservationCreationDetailsBinding bind(View rootView) {
    // A missing child view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The checks follow the field order, which is alphabetical by ID, and the block exits at the
      // first null; if both timeTextView and titleTextView were missing, the message would name
      // timeTextView only.
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.dateTextView);
      if (dateTextView == null) {
        id = R.id.dateTextView;
        break missingId;
      }

      TextView dateValueTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.dateValueTextView);
      if (dateValueTextView == null) {
        id = R.id.dateValueTextView;
        break missingId;
      }

      TextInputEditText emailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.emailEditText);
      if (emailEditText == null) {
        id = R.id.emailEditText;
        break missingId;
      }

      FormTextInputLayout emailInputLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, R.id.emailInputLayout);
      if (emailInputLayout == null) {
        id = R.id.emailInputLayout;
        break missingId;
      }

      TextView guestCountValueTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.guestCountValueTextView);
      if (guestCountValueTextView == null) {
        id = R.id.guestCountValueTextView;
        break missingId;
      }

      TextInputEditText infoEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.infoEditText);
      if (infoEditText == null) {
        id = R.id.infoEditText;
        break missingId;
      }

      FormTextInputLayout infoInputLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, R.id.infoInputLayout);
      if (infoInputLayout == null) {
        id = R.id.infoInputLayout;
        break missingId;
      }

      KeyboardPlaceholderView keyboardPlaceholderView = (KeyboardPlaceholderView) ViewBindings.findChildViewById(rootView, R.id.keyboardPlaceholderView);
      if (keyboardPlaceholderView == null) {
        id = R.id.keyboardPlaceholderView;
        break missingId;
      }

      // The lookup casts to ConstraintLayout, so the view with this ID must be a ConstraintLayout
      // or a subclass of it; any other type throws ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout loadingSpinner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.loadingSpinner);
      if (loadingSpinner == null) {
        id = R.id.loadingSpinner;
        break missingId;
      }

      TextInputEditText nameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.nameEditText);
      if (nameEditText == null) {
        id = R.id.nameEditText;
        break missingId;
      }

      FormTextInputLayout nameInputLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, R.id.nameInputLayout);
      if (nameInputLayout == null) {
        id = R.id.nameInputLayout;
        break missingId;
      }

      TextView noShowFeeInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.noShowFeeInfoTextView);
      if (noShowFeeInfoTextView == null) {
        id = R.id.noShowFeeInfoTextView;
        break missingId;
      }

      TextView personsTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.personsTextView);
      if (personsTextView == null) {
        id = R.id.personsTextView;
        break missingId;
      }

      TextInputEditText phoneEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.phoneEditText);
      if (phoneEditText == null) {
        id = R.id.phoneEditText;
        break missingId;
      }

      FormTextInputLayout phoneInputLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, R.id.phoneInputLayout);
      if (phoneInputLayout == null) {
        id = R.id.phoneInputLayout;
        break missingId;
      }

      MaterialButton reservationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.reservationButton);
      if (reservationButton == null) {
        id = R.id.reservationButton;
        break missingId;
      }

      // This cast runs after the fifteen lookups before it, so a non-FrameLayout root throws
      // ClassCastException here only if all of those children were found; otherwise the missing-ID
      // exception comes first.
      FrameLayout reservationCreationDetailsBottomSheetRootView = (FrameLayout) rootView;

      // A nested layout is still looked up from the root, because findChildViewById searches the
      // root's descendants, so this view's position in the tree does not matter to bind.
      ConstraintLayout reservationCreationDetailsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.reservationCreationDetailsLayout);
      if (reservationCreationDetailsLayout == null) {
        id = R.id.reservationCreationDetailsLayout;
        break missingId;
      }

      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeTextView);
      if (timeTextView == null) {
        id = R.id.timeTextView;
        break missingId;
      }

      TextView timeValueTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeValueTextView);
      if (timeValueTextView == null) {
        id = R.id.timeValueTextView;
        break missingId;
      }

      // The same ID name is used by the guest and time selection binding; the lookup is scoped to
      // this root, so the two layouts do not interfere.
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        id = R.id.titleTextView;
        break missingId;
      }

      // The root is cast a second time for the rootView field; it is the same object already cast
      // into reservationCreationDetailsBottomSheetRootView.
      return new BottomSheetReservationCreationDetailsBinding((FrameLayout) rootView, dateTextView,
          dateValueTextView, emailEditText, emailInputLayout, guestCountValueTextView, infoEditText,
          infoInputLayout, keyboardPlaceholderView, loadingSpinner, nameEditText, nameInputLayout,
          noShowFeeInfoTextView, personsTextView, phoneEditText, phoneInputLayout,
          reservationButton, reservationCreationDetailsBottomSheetRootView,
          reservationCreationDetailsLayout, timeTextView, timeValueTextView, titleTextView);
    }
    // Reached only through a break, so id always holds the ID of the first missing child when
    // resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
