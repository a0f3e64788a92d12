/*
 * Binds the views of a success bottom sheet, with a status image, title, two content texts and a
 * primary action button, to typed fields. Either inflate method produces the tree and passes it to
 * bind. bind resolves five required children in a fixed order, throws on the first gap, and
 * otherwise returns a holder whose fields never change.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

/**
 * A view binding class for the {@code layout_pay_receipt_success.xml}.
 */
public final class LayoutPayReceiptSuccessBinding implements ViewBinding {

    /**
     * Comes from the view passed to bind, cast to ConstraintLayout, so only a tree with that root
     * type can be bound.
     */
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

    @NonNull
    public final TextView bottomSheetTopContentTextView;

    /**
     * Refers to the same view as rootView, because bind assigns the cast root rather than a found
     * child.
     */
    @NonNull
    public final ConstraintLayout receiptSuccessBottomSheetRootView;

    private LayoutPayReceiptSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomSheetContentTextView,
            @NonNull MaterialButton bottomSheetPrimaryActionButton,
            @NonNull ImageView bottomSheetStatusImageView,
            @NonNull TextView bottomSheetTitleTextView,
            @NonNull TextView bottomSheetTopContentTextView,
            @NonNull ConstraintLayout receiptSuccessBottomSheetRootView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetStatusImageView = bottomSheetStatusImageView;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.bottomSheetTopContentTextView = bottomSheetTopContentTextView;
        this.receiptSuccessBottomSheetRootView = receiptSuccessBottomSheetRootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayReceiptSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayReceiptSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. With attaching it would return parent, and bind would then
        // search the wrong view; parent here only supplies layout params.
        View root = inflater.inflate(R.layout.layout_pay_receipt_success, parent, false);
        // Requires a non-null parent whenever the flag is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayReceiptSuccessBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the throw below can name the view that was not found.
        int id;
        // The labeled block makes each null check a jump to the throw; reaching the return means
        // all five lookups succeeded.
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

            // For example, if the status image and the title are both absent, this check breaks
            // first and the message names bottomSheetStatusImageView.
            id = R.id.bottomSheetStatusImageView;
            ImageView bottomSheetStatusImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetStatusImageView == null) {
                break missingId;
            }

            id = R.id.bottomSheetTitleTextView;
            TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleTextView == null) {
                break missingId;
            }

            id = R.id.bottomSheetTopContentTextView;
            // A found view of the wrong class fails with a ClassCastException rather than the
            // missing-view message.
            TextView bottomSheetTopContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTopContentTextView == null) {
                break missingId;
            }

            // The root is reused here without a lookup, so it needs no null check.
            ConstraintLayout receiptSuccessBottomSheetRootView = (ConstraintLayout) rootView;

            return new LayoutPayReceiptSuccessBinding((ConstraintLayout) rootView,
                    bottomSheetContentTextView, bottomSheetPrimaryActionButton,
                    bottomSheetStatusImageView, bottomSheetTitleTextView,
                    bottomSheetTopContentTextView, receiptSuccessBottomSheetRootView);
        }
        // Converts the numeric ID to its package:type/name form for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
