/*
 * Binds the edit reservation personal details bottom sheet to typed references for its drag
 * handle, title, name, email and phone inputs with their FormTextInputLayout wrappers, a customer
 * message layout, an information input, a loading indicator, a save button and a keyboard
 * placeholder view. inflate builds the tree from
 * R.layout.bottom_sheet_edit_reservation_personal_details and passes it to bind, or bind is called
 * directly on an existing tree. bind resolves thirteen child ids in a fixed order and either
 * returns a fully populated instance or throws on the first id it cannot find.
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

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.form.FormTextInputLayout;
import de.evvenia.luca.ui.input.KeyboardPlaceholderView;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetEditReservationPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetDragHandleView bottomSheetDragHandleView;

  @NonNull
  public final FormTextInputLayout customerMessageTextInputLayout;

  /**
   * Same object as rootView, exposed under the root's own id; bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout editReservationDetailsBottomSheetRootView;

  @NonNull
  public final TextInputEditText emailTextInput;

  @NonNull
  public final FormTextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText informationTextInput;

  /**
   * Custom view from the app's ui.input package; the binding only locates it and leaves any
   * behaviour to the view itself.
   */
  @NonNull
  public final KeyboardPlaceholderView keyboardPlaceholderView;

  @NonNull
  public final LinearProgressIndicator loadingIndicator;

  @NonNull
  public final TextInputEditText nameTextInput;

  @NonNull
  public final FormTextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputEditText phoneTextInput;

  @NonNull
  public final FormTextInputLayout phoneTextInputLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only way to create an instance, and each public field has already
   * passed its null check.
   */
  private BottomSheetEditReservationPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetDragHandleView bottomSheetDragHandleView,
      @NonNull FormTextInputLayout customerMessageTextInputLayout,
      @NonNull ConstraintLayout editReservationDetailsBottomSheetRootView,
      @NonNull TextInputEditText emailTextInput,
      @NonNull FormTextInputLayout emailTextInputLayout,
      @NonNull TextInputEditText informationTextInput,
      @NonNull KeyboardPlaceholderView keyboardPlaceholderView,
      @NonNull LinearProgressIndicator loadingIndicator, @NonNull TextInputEditText nameTextInput,
      @NonNull FormTextInputLayout nameTextInputLayout,
      @NonNull TextInputEditText phoneTextInput,
      @NonNull FormTextInputLayout phoneTextInputLayout, @NonNull MaterialButton saveButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomSheetDragHandleView = bottomSheetDragHandleView;
    this.customerMessageTextInputLayout = customerMessageTextInputLayout;
    this.editReservationDetailsBottomSheetRootView = editReservationDetailsBottomSheetRootView;
    this.emailTextInput = emailTextInput;
    this.emailTextInputLayout = emailTextInputLayout;
    this.informationTextInput = informationTextInput;
    this.keyboardPlaceholderView = keyboardPlaceholderView;
    this.loadingIndicator = loadingIndicator;
    this.nameTextInput = nameTextInput;
    this.nameTextInputLayout = nameTextInputLayout;
    this.phoneTextInput = phoneTextInput;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.saveButton = saveButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditReservationPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditReservationPersonalDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than parent, which bind
    // needs; parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_reservation_personal_details, parent,
        false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditReservationPersonalDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out past the return with id still holding the failed
    // id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.bottomSheetDragHandleView;
      // findChildViewById is generic, so a view with this id but another class throws
      // ClassCastException at this assignment rather than yielding null.
      BottomSheetDragHandleView bottomSheetDragHandleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDragHandleView == null) {
        break missingId;
      }

      id = R.id.customerMessageTextInputLayout;
      FormTextInputLayout customerMessageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerMessageTextInputLayout == null) {
        break missingId;
      }

      // The root is cast between lookups, not searched; a non-ConstraintLayout root throws
      // ClassCastException, and the lookups after it are never made.
      ConstraintLayout editReservationDetailsBottomSheetRootView = (ConstraintLayout) rootView;

      id = R.id.emailTextInput;
      TextInputEditText emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      FormTextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.informationTextInput;
      TextInputEditText informationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (informationTextInput == null) {
        break missingId;
      }

      id = R.id.keyboardPlaceholderView;
      KeyboardPlaceholderView keyboardPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPlaceholderView == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      LinearProgressIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.nameTextInput;
      TextInputEditText nameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInput == null) {
        break missingId;
      }

      id = R.id.nameTextInputLayout;
      FormTextInputLayout nameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneTextInput;
      TextInputEditText phoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.phoneTextInputLayout;
      FormTextInputLayout phoneTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, so every public field is non-null.
      return new BottomSheetEditReservationPersonalDetailsBinding((ConstraintLayout) rootView,
          bottomSheetDragHandleView, customerMessageTextInputLayout,
          editReservationDetailsBottomSheetRootView, emailTextInput, emailTextInputLayout,
          informationTextInput, keyboardPlaceholderView, loadingIndicator, nameTextInput,
          nameTextInputLayout, phoneTextInput, phoneTextInputLayout, saveButton, titleTextView);
    }
    // Example: if the layout lacks R.id.phoneTextInput, the nine lookups before it have succeeded,
    // id holds R.id.phoneTextInput, and the message names that entry; phoneTextInputLayout,
    // saveButton and titleTextView are never checked, so a second missing view would only show
    // after this one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
