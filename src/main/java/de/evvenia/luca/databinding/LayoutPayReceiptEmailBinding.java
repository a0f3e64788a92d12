/*
 * Binds the views of a bottom sheet with an email field, a title, content text and two buttons to
 * typed fields, so callers need no lookups by ID. Both inflate methods create the view tree and
 * pass it to bind. bind finds each required child, fails at the first one that is absent, and
 * otherwise builds the immutable holder.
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

/**
 * A view binding class for the {@code layout_pay_receipt_email.xml}.
 */
public final class LayoutPayReceiptEmailBinding implements ViewBinding {

    /**
     * Top ConstraintLayout of the tree; bind casts the given view to this type, so a root of
     * another type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomSheetContentTextView;

    @NonNull
    public final MaterialButton bottomSheetHeaderCancelButton;

    @NonNull
    public final MaterialButton bottomSheetPrimaryActionButton;

    @NonNull
    public final TextView bottomSheetTitleTextView;

    @NonNull
    public final TextInputEditText receiptEmailEditText;

    @NonNull
    public final FormTextInputLayout receiptEmailEditTextLayout;

    /**
     * Holds the very same view as rootView, because bind fills it with the cast root instead of a
     * looked-up child.
     */
    @NonNull
    public final ConstraintLayout receiptEmailInputBottomSheetRootView;

    private LayoutPayReceiptEmailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomSheetContentTextView,
            @NonNull MaterialButton bottomSheetHeaderCancelButton,
            @NonNull MaterialButton bottomSheetPrimaryActionButton,
            @NonNull TextView bottomSheetTitleTextView,
            @NonNull TextInputEditText receiptEmailEditText,
            @NonNull FormTextInputLayout receiptEmailEditTextLayout,
            @NonNull ConstraintLayout receiptEmailInputBottomSheetRootView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetHeaderCancelButton = bottomSheetHeaderCancelButton;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.receiptEmailEditText = receiptEmailEditText;
        this.receiptEmailEditTextLayout = receiptEmailEditTextLayout;
        this.receiptEmailInputBottomSheetRootView = receiptEmailInputBottomSheetRootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayReceiptEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is neither attached nor given layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayReceiptEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, whose result would then be the parent.
        // Inflating detached keeps root as the layout's own top view for bind, while parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_pay_receipt_email, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayReceiptEmailBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found.
        int id;
        // The labeled block is a jump target: a failed lookup breaks to the throw below, and the
        // return is reached only once all six children are found.
        missingId: {
            // Lookups run in ID name order, so if several views are absent only the first in this
            // order is reported.
            id = R.id.bottomSheetContentTextView;
            // A child found with this ID but of another class fails with a ClassCastException, not
            // the missing-view error.
            TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentTextView == null) {
                break missingId;
            }

            id = R.id.bottomSheetHeaderCancelButton;
            MaterialButton bottomSheetHeaderCancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderCancelButton == null) {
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

            id = R.id.receiptEmailEditText;
            TextInputEditText receiptEmailEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (receiptEmailEditText == null) {
                break missingId;
            }

            id = R.id.receiptEmailEditTextLayout;
            FormTextInputLayout receiptEmailEditTextLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (receiptEmailEditTextLayout == null) {
                break missingId;
            }

            // The root itself fills this field, so it needs no lookup and no null check.
            ConstraintLayout receiptEmailInputBottomSheetRootView = (ConstraintLayout) rootView;

            return new LayoutPayReceiptEmailBinding((ConstraintLayout) rootView,
                    bottomSheetContentTextView, bottomSheetHeaderCancelButton,
                    bottomSheetPrimaryActionButton, bottomSheetTitleTextView, receiptEmailEditText,
                    receiptEmailEditTextLayout, receiptEmailInputBottomSheetRootView);
        }
        // Turns the numeric ID into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
