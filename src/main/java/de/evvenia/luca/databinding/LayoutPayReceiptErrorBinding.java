/*
 * Binds the views of an error bottom sheet, with a status image, title, content text, a back
 * button and a primary action button, to typed fields. inflate builds the tree and hands it to
 * bind. bind looks up five required children, throws naming the first one it cannot find, and
 * stores them with the root in an immutable holder.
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
 * A view binding class for the {@code layout_pay_receipt_error.xml}.
 */
public final class LayoutPayReceiptErrorBinding implements ViewBinding {

    /**
     * Set from the view given to bind, cast to ConstraintLayout; any other root type fails at that
     * cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomSheetContentTextView;

    @NonNull
    public final MaterialButton bottomSheetHeaderBackButton;

    @NonNull
    public final MaterialButton bottomSheetPrimaryActionButton;

    @NonNull
    public final ImageView bottomSheetStatusImageView;

    @NonNull
    public final TextView bottomSheetTitleTextView;

    /**
     * The same object as rootView, because bind assigns the root here rather than searching for
     * it.
     */
    @NonNull
    public final ConstraintLayout receiptErrorBottomSheetRootView;

    private LayoutPayReceiptErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomSheetContentTextView,
            @NonNull MaterialButton bottomSheetHeaderBackButton,
            @NonNull MaterialButton bottomSheetPrimaryActionButton,
            @NonNull ImageView bottomSheetStatusImageView,
            @NonNull TextView bottomSheetTitleTextView,
            @NonNull ConstraintLayout receiptErrorBottomSheetRootView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetHeaderBackButton = bottomSheetHeaderBackButton;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetStatusImageView = bottomSheetStatusImageView;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.receiptErrorBottomSheetRootView = receiptErrorBottomSheetRootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayReceiptErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayReceiptErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root is the layout's own top view, not the parent;
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.layout_pay_receipt_error, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayReceiptErrorBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the error after a break names the right view.
        int id;
        // Each failed lookup breaks out of this block to the throw; the return runs only if all
        // five children exist.
        missingId: {
            // If both the content text and the back button are absent, the first check breaks and
            // the message names bottomSheetContentTextView.
            id = R.id.bottomSheetContentTextView;
            TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentTextView == null) {
                break missingId;
            }

            id = R.id.bottomSheetHeaderBackButton;
            MaterialButton bottomSheetHeaderBackButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderBackButton == null) {
                break missingId;
            }

            id = R.id.bottomSheetPrimaryActionButton;
            MaterialButton bottomSheetPrimaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetPrimaryActionButton == null) {
                break missingId;
            }

            id = R.id.bottomSheetStatusImageView;
            // A view with this ID that is not an ImageView raises a ClassCastException here
            // instead of the missing-view error.
            ImageView bottomSheetStatusImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetStatusImageView == null) {
                break missingId;
            }

            id = R.id.bottomSheetTitleTextView;
            TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleTextView == null) {
                break missingId;
            }

            // No search is made for the root, so this field cannot be the one reported missing.
            ConstraintLayout receiptErrorBottomSheetRootView = (ConstraintLayout) rootView;

            return new LayoutPayReceiptErrorBinding((ConstraintLayout) rootView,
                    bottomSheetContentTextView, bottomSheetHeaderBackButton,
                    bottomSheetPrimaryActionButton, bottomSheetStatusImageView,
                    bottomSheetTitleTextView, receiptErrorBottomSheetRootView);
        }
        // getResourceName gives the ID as a package:type/name string for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns a partial binding; the caller gets the exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
