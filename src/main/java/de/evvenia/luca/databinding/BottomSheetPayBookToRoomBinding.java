/*
 * Binds the book-to-room bottom sheet: two text inputs, one for a name and one for a room number,
 * plus a reservation button. inflate loads R.layout.bottom_sheet_pay_book_to_room and passes the
 * tree to bind. bind resolves five children by id and returns a holder of final references whose
 * root is reached only through getRoot(). Each input appears twice, as the FormTextInputLayout
 * container and as the TextInputEditText that holds the typed text.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.form.FormTextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetPayBookToRoomBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The editable field that holds the name; its surrounding layout is nameInputLayout.
   */
  public final TextInputEditText nameEditText;

  public final FormTextInputLayout nameInputLayout;

  public final MaterialButton reservationButton;

  public final TextInputEditText roomNumberEditText;

  public final FormTextInputLayout roomNumberInputLayout;

  private BottomSheetPayBookToRoomBinding(ConstraintLayout rootView,
      TextInputEditText nameEditText, FormTextInputLayout nameInputLayout,
      MaterialButton reservationButton,
      TextInputEditText roomNumberEditText,
      FormTextInputLayout roomNumberInputLayout) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
    this.reservationButton = reservationButton;
    this.roomNumberEditText = roomNumberEditText;
    this.roomNumberInputLayout = roomNumberInputLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent layout parameters are applied and nothing is attached.
   */
  public static BottomSheetPayBookToRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetPayBookToRoomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards, never by the inflater. Passing true with a
    // null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.bottom_sheet_pay_book_to_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetPayBookToRoomBinding bind(View rootView) {
    int id;
    // Lookups run in this order: name edit, name layout, button, room edit, room layout. The first
    // null jumps past the constructor with id naming that view.
    missingId: {
      id = R.id.nameEditText;
      TextInputEditText nameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      FormTextInputLayout nameInputLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.reservationButton;
      MaterialButton reservationButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reservationButton == null) {
        break missingId;
      }

      id = R.id.roomNumberEditText;
      TextInputEditText roomNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (roomNumberEditText == null) {
        break missingId;
      }

      id = R.id.roomNumberInputLayout;
      FormTextInputLayout roomNumberInputLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (roomNumberInputLayout == null) {
        break missingId;
      }

      // No field holds the root here; it is only cast to ConstraintLayout, which throws
      // ClassCastException if the layout's top element is of another type.
      return new BottomSheetPayBookToRoomBinding((ConstraintLayout) rootView, nameEditText,
          nameInputLayout, reservationButton, roomNumberEditText, roomNumberInputLayout);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
