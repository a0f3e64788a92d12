/*
 * Binds the bottom_sheet_account_delete layout, a sheet for confirming account deletion with a
 * reason. Its ConstraintLayout root holds a RadioGroup of four reason RadioButtons, including an
 * other choice. It also holds an input field and FormTextInputLayout for an other reason,
 * explanatory text, a primary button and a linear progress indicator. inflate creates the layout
 * and passes the root to bind. bind casts the root first, then looks up the ten children by id in
 * order, building the binding only when all are found. The first missing child ends the lookups
 * with a NullPointerException naming it.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.form.FormTextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetAccountDeleteBinding implements ViewBinding {

    /**
     * Same object as accountDeletionConfirmationBottomSheetRootView, because bind passes the root
     * for both parameters.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout accountDeletionConfirmationBottomSheetRootView;

    /**
     * The four radio buttons are held apart from accountDeletionReasonSelectionRadioGroup. bind
     * finds each one from the root by its own id rather than through the group.
     */
    public final RadioButton accountDeletionReason1;

    public final RadioButton accountDeletionReason2;

    public final RadioButton accountDeletionReason3;

    public final RadioButton accountDeletionReasonOther;

    public final RadioGroup accountDeletionReasonSelectionRadioGroup;

    public final TextView bottomSheetContentTextView;

    public final MaterialButton bottomSheetPrimaryActionButton;

    public final LinearProgressIndicator loadingIndicator;

    /**
     * otherReasonEditText and otherReasonTextView are two separate views, an input field and a
     * FormTextInputLayout. Each is found from the root by its own id and is required like the
     * rest.
     */
    public final TextInputEditText otherReasonEditText;

    public final FormTextInputLayout otherReasonTextView;

    /**
     * Private, so only bind creates instances, and bind calls it only after every lookup has
     * returned a non-null view.
     */
    private BottomSheetAccountDeleteBinding(ConstraintLayout rootView,
                                            ConstraintLayout accountDeletionConfirmationBottomSheetRootView,
                                            RadioButton accountDeletionReason1,
                                            RadioButton accountDeletionReason2,
                                            RadioButton accountDeletionReason3,
                                            RadioButton accountDeletionReasonOther,
                                            RadioGroup accountDeletionReasonSelectionRadioGroup,
                                            TextView bottomSheetContentTextView,
                                            MaterialButton bottomSheetPrimaryActionButton,
                                            LinearProgressIndicator loadingIndicator,
                                            TextInputEditText otherReasonEditText,
                                            FormTextInputLayout otherReasonTextView) {
        this.rootView = rootView;
        this.accountDeletionConfirmationBottomSheetRootView = accountDeletionConfirmationBottomSheetRootView;
        this.accountDeletionReason1 = accountDeletionReason1;
        this.accountDeletionReason2 = accountDeletionReason2;
        this.accountDeletionReason3 = accountDeletionReason3;
        this.accountDeletionReasonOther = accountDeletionReasonOther;
        this.accountDeletionReasonSelectionRadioGroup = accountDeletionReasonSelectionRadioGroup;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.loadingIndicator = loadingIndicator;
        this.otherReasonEditText = otherReasonEditText;
        this.otherReasonTextView = otherReasonTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetAccountDeleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so layout params can be generated, and the inflater
     * never attaches the view. addView below runs only for attachToParent true, which then
     * requires a non-null parent. inflate(inflater) uses a null parent, so the root then gets no
     * parent-based layout params.
     */
    public static BottomSheetAccountDeleteBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_account_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetAccountDeleteBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name below.
        int id;
        missingId: {
            // The root cast runs before any lookup. A root that is not a ConstraintLayout
            // therefore throws ClassCastException before any missing child could be reported.
            ConstraintLayout accountDeletionConfirmationBottomSheetRootView = (ConstraintLayout) rootView;

            id = R.id.accountDeletionReason1;
            // Each of the ten lookups follows the same pattern. The cast applies to a possibly
            // null result, and the null check then catches it before use. A non-null view of the
            // wrong type throws ClassCastException instead.
            RadioButton accountDeletionReason1 = ((RadioButton) ViewBindings.findChildViewById(rootView, id));
            if (accountDeletionReason1 == null) {
                break missingId;
            }

            id = R.id.accountDeletionReason2;
            RadioButton accountDeletionReason2 = ((RadioButton) ViewBindings.findChildViewById(rootView, id));
            if (accountDeletionReason2 == null) {
                break missingId;
            }

            id = R.id.accountDeletionReason3;
            RadioButton accountDeletionReason3 = ((RadioButton) ViewBindings.findChildViewById(rootView, id));
            if (accountDeletionReason3 == null) {
                break missingId;
            }

            id = R.id.accountDeletionReasonOther;
            RadioButton accountDeletionReasonOther = ((RadioButton) ViewBindings.findChildViewById(rootView, id));
            if (accountDeletionReasonOther == null) {
                break missingId;
            }

            id = R.id.accountDeletionReasonSelectionRadioGroup;
            // The group is looked up after its four buttons. So a layout missing both a button and
            // the group reports the button.
            RadioGroup accountDeletionReasonSelectionRadioGroup = ((RadioGroup) ViewBindings.findChildViewById(rootView, id));
            if (accountDeletionReasonSelectionRadioGroup == null) {
                break missingId;
            }

            id = R.id.bottomSheetContentTextView;
            TextView bottomSheetContentTextView = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (bottomSheetContentTextView == null) {
                break missingId;
            }

            id = R.id.bottomSheetPrimaryActionButton;
            MaterialButton bottomSheetPrimaryActionButton = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
            if (bottomSheetPrimaryActionButton == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            LinearProgressIndicator loadingIndicator = ((LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id));
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.otherReasonEditText;
            TextInputEditText otherReasonEditText = ((TextInputEditText) ViewBindings.findChildViewById(rootView, id));
            if (otherReasonEditText == null) {
                break missingId;
            }

            id = R.id.otherReasonTextView;
            FormTextInputLayout otherReasonTextView = ((FormTextInputLayout) ViewBindings.findChildViewById(rootView, id));
            if (otherReasonTextView == null) {
                break missingId;
            }

            return new BottomSheetAccountDeleteBinding((ConstraintLayout) rootView,
                    accountDeletionConfirmationBottomSheetRootView, accountDeletionReason1, accountDeletionReason2,
                    accountDeletionReason3, accountDeletionReasonOther, accountDeletionReasonSelectionRadioGroup,
                    bottomSheetContentTextView, bottomSheetPrimaryActionButton, loadingIndicator,
                    otherReasonEditText, otherReasonTextView);
        }
        // Only reached by a break, with id naming the failed lookup. For example, if only
        // otherReasonTextView is missing, nine lookups succeed and the message ends in
        // id/otherReasonTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
