/*
 * Binds the time picker bottom sheet's views to typed fields: an inflate overload creates the
 * layout, and bind looks up the button, title and NumberPicker by id. The private constructor
 * stores them together with the ConstraintLayout root that getRoot returns.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetTimePickerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton bottomSheetPrimaryActionButton;

    public final TextView bottomSheetTitleTextView;

    public final NumberPicker timePicker;

    private BottomSheetTimePickerBinding(ConstraintLayout rootView,
            MaterialButton bottomSheetPrimaryActionButton, TextView bottomSheetTitleTextView,
            NumberPicker timePicker) {
        this.rootView = rootView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.timePicker = timePicker;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetTimePickerBinding inflate(LayoutInflater inflater) {
        // Convenience form with no parent and no attachment, leaving the caller to add getRoot
        // somewhere.
        return inflate(inflater, null, false);
    }

    public static BottomSheetTimePickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always false here so the call returns the layout root itself; the
        // optional attachment follows separately and needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetTimePickerBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so a break leaves it pointing at the first
        // missing view in the order button, title, picker.
        int id;
        missingId: {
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

            id = R.id.timePicker;
            // The cast assumes the view with this id is a NumberPicker; any other type fails with
            // ClassCastException rather than the missing-view exception below.
            NumberPicker timePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast to succeed, and this is
            // checked only after all three lookups pass.
            return new BottomSheetTimePickerBinding((ConstraintLayout) rootView, bottomSheetPrimaryActionButton, bottomSheetTitleTextView, timePicker);
        }
        // Only reached through a break; for a missing picker the message ends with the full
        // resource name of R.id.timePicker.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
