/*
 * Gives typed access to the views of the layout_voucher_activation_needed layout, whose root must
 * be a ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up four child
 * views by id, then casts the root and uses it both as voucherActivationNeededBottomSheetRootView
 * and as the value getRoot returns. A missing child ends binding with an exception naming the
 * first id not found.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so bind is the only source of instances. All references are final
 * and fixed at creation.
 */
public final class LayoutVoucherActivationNeededBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomSheetContentTextView;

    @NonNull
    public final MaterialButton bottomSheetPrimaryActionButton;

    @NonNull
    public final ImageView bottomSheetStatusImageView;

    @NonNull
    public final TextView bottomSheetTitleTextView;

    /**
     * Set from the cast root rather than an id lookup, so it is the same object as getRoot and
     * cannot be reported missing.
     */
    @NonNull
    public final ConstraintLayout voucherActivationNeededBottomSheetRootView;

    private LayoutVoucherActivationNeededBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull TextView bottomSheetContentTextView,
                                                 @NonNull MaterialButton bottomSheetPrimaryActionButton,
                                                 @NonNull ImageView bottomSheetStatusImageView, @NonNull TextView bottomSheetTitleTextView,
                                                 @NonNull ConstraintLayout voucherActivationNeededBottomSheetRootView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetStatusImageView = bottomSheetStatusImageView;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.voucherActivationNeededBottomSheetRootView = voucherActivationNeededBottomSheetRootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoucherActivationNeededBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVoucherActivationNeededBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root itself, which bind expects; the parent only
        // provides layout params.
        View root = inflater.inflate(R.layout.layout_voucher_activation_needed, parent, false);
        // Needs a non-null parent when true. The tree is attached before bind, so a later throw
        // leaves it in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoucherActivationNeededBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // The first failed lookup breaks out with its id recorded. Only the return inside the
        // block avoids the throw that follows it.
        missingId:
        {
            // This fixed order decides what is reported. For example, if the content text and the
            // button are present but bottomSheetStatusImageView is absent, the message names
            // bottomSheetStatusImageView, and the title is never looked up.
            id = R.id.bottomSheetContentTextView;
            TextView bottomSheetContentTextView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentTextView == null) {
                break missingId;
            }

            id = R.id.bottomSheetPrimaryActionButton;
            MaterialButton bottomSheetPrimaryActionButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetPrimaryActionButton == null) {
                break missingId;
            }

            id = R.id.bottomSheetStatusImageView;
            ImageView bottomSheetStatusImageView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetStatusImageView == null) {
                break missingId;
            }

            id = R.id.bottomSheetTitleTextView;
            TextView bottomSheetTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleTextView == null) {
                break missingId;
            }

            // The cast comes after all four lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException instead.
            ConstraintLayout voucherActivationNeededBottomSheetRootView = (ConstraintLayout) rootView;

            return new LayoutVoucherActivationNeededBinding((ConstraintLayout) rootView,
                    bottomSheetContentTextView, bottomSheetPrimaryActionButton, bottomSheetStatusImageView,
                    bottomSheetTitleTextView, voucherActivationNeededBottomSheetRootView);
        }
        // Converts the recorded id into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
