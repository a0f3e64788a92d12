/*
 * Binds the bottom sheet for writing a booking message to typed references: a title, an action
 * button, and a text field inside a FormTextInputLayout. Either inflate method inflates the
 * layout, can add it to a parent, and then calls bind. bind looks up each required id, fails on
 * the first missing one with a NullPointerException naming it, and otherwise builds the immutable
 * binding.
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
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.form.FormTextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetExperiencesBookingMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton bottomSheetPrimaryActionButton;

    @NonNull
    public final TextView bottomSheetTitleTextView;

    /**
     * This is the same object as rootView, obtained by casting the root rather than by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout experienceBookingMessageBottomSheetRootView;

    @NonNull
    public final TextInputEditText messageEditText;

    @NonNull
    public final FormTextInputLayout messageEditTextLayout;

    /**
     * Private, so only bind creates instances, and only after every lookup is non-null.
     */
    private BottomSheetExperiencesBookingMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton bottomSheetPrimaryActionButton,
            @NonNull TextView bottomSheetTitleTextView,
            @NonNull ConstraintLayout experienceBookingMessageBottomSheetRootView,
            @NonNull TextInputEditText messageEditText,
            @NonNull FormTextInputLayout messageEditTextLayout) {
        this.rootView = rootView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.experienceBookingMessageBottomSheetRootView = experienceBookingMessageBottomSheetRootView;
        this.messageEditText = messageEditText;
        this.messageEditTextLayout = messageEditTextLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetExperiencesBookingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetExperiencesBookingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the new root itself for bind. Attaching is
        // done with addView only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_experiences_booking_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetExperiencesBookingMessageBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // A null lookup breaks out with id naming the view that failed. If both messageEditText
        // and messageEditTextLayout are missing, only messageEditText is reported, because it is
        // checked first.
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

            // The direct cast needs no id and cannot take the missing-view exit. A root that is
            // not a ConstraintLayout fails here with a ClassCastException instead.
            ConstraintLayout experienceBookingMessageBottomSheetRootView = (ConstraintLayout) rootView;

            id = R.id.messageEditText;
            TextInputEditText messageEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (messageEditText == null) {
                break missingId;
            }

            id = R.id.messageEditTextLayout;
            FormTextInputLayout messageEditTextLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageEditTextLayout == null) {
                break missingId;
            }

            return new BottomSheetExperiencesBookingMessageBinding((ConstraintLayout) rootView,
                    bottomSheetPrimaryActionButton, bottomSheetTitleTextView,
                    experienceBookingMessageBottomSheetRootView, messageEditText, messageEditTextLayout);
        }
        // This line is reached only through a break, and id is then the first id that was missing.
        // The resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
