/*
 * Gives typed access to the views of the layout_voucher_input layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up six child views
 * by id, including both the FormTextInputLayout and the TextInputEditText, and then casts the root
 * for use as voucherInputBottomSheetRootView and getRoot. If any lookup fails, bind throws, naming
 * the first id that was not found.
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

/**
 * The constructor is private, so bind is the only source of instances. All fields are final and
 * set once.
 */
public final class LayoutVoucherInputBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomSheetContentTextView;

    @NonNull
    public final MaterialButton bottomSheetHeaderBackButton;

    @NonNull
    public final MaterialButton bottomSheetPrimaryActionButton;

    @NonNull
    public final TextView bottomSheetTitleTextView;

    /**
     * Found by its own id directly under the root, not through codeEditTextLayout, so both ids
     * must exist in the layout.
     */
    @NonNull
    public final TextInputEditText codeEditText;

    @NonNull
    public final FormTextInputLayout codeEditTextLayout;

    /**
     * Assigned the cast root rather than looked up, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout voucherInputBottomSheetRootView;

    private LayoutVoucherInputBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView bottomSheetContentTextView,
                                      @NonNull MaterialButton bottomSheetHeaderBackButton,
                                      @NonNull MaterialButton bottomSheetPrimaryActionButton,
                                      @NonNull TextView bottomSheetTitleTextView,
                                      @NonNull TextInputEditText codeEditText, @NonNull FormTextInputLayout codeEditTextLayout,
                                      @NonNull ConstraintLayout voucherInputBottomSheetRootView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetHeaderBackButton = bottomSheetHeaderBackButton;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.codeEditText = codeEditText;
        this.codeEditTextLayout = codeEditTextLayout;
        this.voucherInputBottomSheetRootView = voucherInputBottomSheetRootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoucherInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVoucherInputBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the result the layout's root, as bind expects; the parent contributes only
        // layout params.
        View root = inflater.inflate(R.layout.layout_voucher_input, parent, false);
        // Needs a non-null parent when true. Attaching happens before bind, so the tree stays in
        // parent even if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoucherInputBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // The first null lookup breaks out with its id recorded; only the return inside the block
        // avoids the throw after it.
        missingId:
        {
            id = R.id.bottomSheetContentTextView;
            TextView bottomSheetContentTextView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentTextView == null) {
                break missingId;
            }

            id = R.id.bottomSheetHeaderBackButton;
            MaterialButton bottomSheetHeaderBackButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderBackButton == null) {
                break missingId;
            }

            id = R.id.bottomSheetPrimaryActionButton;
            MaterialButton bottomSheetPrimaryActionButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetPrimaryActionButton == null) {
                break missingId;
            }

            id = R.id.bottomSheetTitleTextView;
            TextView bottomSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleTextView == null) {
                break missingId;
            }

            // The two input lookups come last, so a missing codeEditText is reported only when all
            // four views before it were found. For example, a layout lacking both
            // bottomSheetTitleTextView and codeEditText reports the title's id.
            id = R.id.codeEditText;
            TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
            if (codeEditText == null) {
                break missingId;
            }

            id = R.id.codeEditTextLayout;
            FormTextInputLayout codeEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeEditTextLayout == null) {
                break missingId;
            }

            // Cast only after all six lookups succeed, so a root that is not a ConstraintLayout
            // throws ClassCastException here.
            ConstraintLayout voucherInputBottomSheetRootView = (ConstraintLayout) rootView;

            return new LayoutVoucherInputBinding((ConstraintLayout) rootView,
                    bottomSheetContentTextView, bottomSheetHeaderBackButton,
                    bottomSheetPrimaryActionButton, bottomSheetTitleTextView, codeEditText, codeEditTextLayout,
                    voucherInputBottomSheetRootView);
        }
        // Converts the recorded id to its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
