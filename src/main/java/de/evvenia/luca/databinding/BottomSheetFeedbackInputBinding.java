/*
 * Binds the input step of the feedback bottom sheet: title, content and support texts, a message
 * field with its FormTextInputLayout, and a primary action button under a ConstraintLayout root.
 * It can be inflated alone, or bind can be applied to an included subtree, as
 * BottomSheetFeedbackBinding.bind does. bind resolves six children by ID in a fixed order and
 * casts the root between the third and fourth lookups. Which error a broken layout produces
 * therefore depends on that order.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.form.FormTextInputLayout;

public final class BottomSheetFeedbackInputBinding implements ViewBinding {
    /**
     * Same object as feedbackInputBottomSheetRootView; both come from the view passed to bind.
     */
    private final ConstraintLayout rootView;

    public final TextView bottomSheetContentTextView;

    public final MaterialButton bottomSheetPrimaryActionButton;

    public final TextView bottomSheetTitleTextView;

    public final ConstraintLayout feedbackInputBottomSheetRootView;

    public final TextInputEditText messageEditText;

    public final FormTextInputLayout messageEditTextLayout;

    public final TextView supportTextView;

    @NonNull
    public static BottomSheetFeedbackInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFeedbackInputBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false keeps the returned view the layout root; the explicit addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.bottom_sheet_feedback_input, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private BottomSheetFeedbackInputBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView bottomSheetContentTextView,
        @NonNull MaterialButton bottomSheetPrimaryActionButton,
        @NonNull TextView bottomSheetTitleTextView,
        @NonNull ConstraintLayout feedbackInputBottomSheetRootView,
        @NonNull TextInputEditText messageEditText,
        @NonNull FormTextInputLayout messageEditTextLayout, @NonNull TextView supportTextView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.feedbackInputBottomSheetRootView = feedbackInputBottomSheetRootView;
        this.messageEditText = messageEditText;
        this.messageEditTextLayout = messageEditTextLayout;
        this.supportTextView = supportTextView;
    }

    @NonNull
    public static BottomSheetFeedbackInputBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that comes back null breaks out of this block to the throw below; only a
        // complete set reaches the constructor.
        missingId: {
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

            // The root cast sits between lookups, so a root that is not a ConstraintLayout is only
            // reported, by ClassCastException, once content, button and title were found.
            ConstraintLayout feedbackInputBottomSheetRootView = (ConstraintLayout) rootView;

            id = R.id.messageEditText;
            // The edit text is found directly from the root, not through messageEditTextLayout, so
            // each of the two must carry its own ID.
            TextInputEditText messageEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (messageEditText == null) {
                break missingId;
            }

            id = R.id.messageEditTextLayout;
            // Casts to FormTextInputLayout; a view of another class under this ID fails with
            // ClassCastException rather than the missing-ID error.
            FormTextInputLayout messageEditTextLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (messageEditTextLayout == null) {
                break missingId;
            }

            id = R.id.supportTextView;
            TextView supportTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (supportTextView == null) {
                break missingId;
            }

            return new BottomSheetFeedbackInputBinding((ConstraintLayout) rootView,
                bottomSheetContentTextView, bottomSheetPrimaryActionButton, bottomSheetTitleTextView,
                feedbackInputBottomSheetRootView, messageEditText, messageEditTextLayout, supportTextView);
        }
        // For example, a layout without supportTextView passes the first five lookups, leaves id
        // at R.id.supportTextView, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
