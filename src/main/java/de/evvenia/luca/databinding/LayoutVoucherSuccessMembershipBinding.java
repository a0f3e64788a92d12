/*
 * Holds typed references to the views of the membership variant of the voucher success layout: a
 * header image, a title, a content text and a primary action button. inflate inflates the layout
 * without attaching it and hands the new root to bind. bind finds each child by ID beneath that
 * root and throws if any required one is missing, so every public field is non-null once
 * construction succeeds. The root ConstraintLayout is exposed through getRoot and also as
 * voucherSuccessMembershipBottomSheetRootView, both referring to one object.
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
import com.google.android.material.imageview.ShapeableImageView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutVoucherSuccessMembershipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomSheetContentTextView;

    @NonNull
    public final ShapeableImageView bottomSheetHeaderImageView;

    @NonNull
    public final MaterialButton bottomSheetPrimaryActionButton;

    @NonNull
    public final TextView bottomSheetTitleTextView;

    /**
     * Refers to the same ConstraintLayout as rootView; bind performs no separate lookup for it.
     */
    @NonNull
    public final ConstraintLayout voucherSuccessMembershipBottomSheetRootView;

    private LayoutVoucherSuccessMembershipBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomSheetContentTextView,
            @NonNull ShapeableImageView bottomSheetHeaderImageView,
            @NonNull MaterialButton bottomSheetPrimaryActionButton,
            @NonNull TextView bottomSheetTitleTextView,
            @NonNull ConstraintLayout voucherSuccessMembershipBottomSheetRootView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.voucherSuccessMembershipBottomSheetRootView = voucherSuccessMembershipBottomSheetRootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoucherSuccessMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller must then add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVoucherSuccessMembershipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent. Attaching is done
        // by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_voucher_success_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoucherSuccessMembershipBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so on a break it identifies the failed view. The
        // order is content, header image, button, title, and the first miss ends the search.
        missingId: {
            id = R.id.bottomSheetContentTextView;
            TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentTextView == null) {
                break missingId;
            }

            id = R.id.bottomSheetHeaderImageView;
            // The header must really be a ShapeableImageView. A plain view with this ID causes a
            // ClassCastException here rather than the missing-view error below.
            ShapeableImageView bottomSheetHeaderImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderImageView == null) {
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

            // Cast of the root itself. It throws ClassCastException if the inflated or supplied
            // root is not a ConstraintLayout.
            ConstraintLayout voucherSuccessMembershipBottomSheetRootView = (ConstraintLayout) rootView;

            return new LayoutVoucherSuccessMembershipBinding((ConstraintLayout) rootView, bottomSheetContentTextView, bottomSheetHeaderImageView, bottomSheetPrimaryActionButton, bottomSheetTitleTextView, voucherSuccessMembershipBottomSheetRootView);
        }
        // Converts the numeric ID into its resource name and reports it as a NullPointerException.
        // For example, a missing header image yields a message naming bottomSheetHeaderImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
