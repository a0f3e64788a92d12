/*
 * Holds typed references to the views of the voucher success layout: a title, a content text, a
 * status image and a primary action button. Callers get an instance either from inflate, which
 * inflates the layout and passes the new root to bind, or by calling bind on a view that already
 * exists. bind looks up each required child by ID and throws as soon as one is absent. The root
 * ConstraintLayout is reachable both through getRoot and through the public
 * voucherSuccessBottomSheetRootView field, and both hold the same object.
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

public final class LayoutVoucherSuccessBinding implements ViewBinding {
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
     * Same object as rootView, because bind casts the single root view once for each field.
     */
    @NonNull
    public final ConstraintLayout voucherSuccessBottomSheetRootView;

    private LayoutVoucherSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bottomSheetContentTextView,
            @NonNull MaterialButton bottomSheetPrimaryActionButton,
            @NonNull ImageView bottomSheetStatusImageView,
            @NonNull TextView bottomSheetTitleTextView,
            @NonNull ConstraintLayout voucherSuccessBottomSheetRootView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetStatusImageView = bottomSheetStatusImageView;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.voucherSuccessBottomSheetRootView = voucherSuccessBottomSheetRootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the new view is attached to nothing, and its XML
        // layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attachToParent false and added by hand afterwards, so
        // root is the inflated layout itself rather than the parent. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.layout_voucher_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoucherSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching, so breaking out of this labeled block
        // leaves id naming the first view not found. Checks run in the order content, button,
        // status image, title and stop at the first miss.
        missingId: {
            id = R.id.bottomSheetContentTextView;
            TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentTextView == null) {
                break missingId;
            }

            id = R.id.bottomSheetPrimaryActionButton;
            // A view that has this ID but a different type makes the cast throw ClassCastException
            // instead of breaking out.
            MaterialButton bottomSheetPrimaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetPrimaryActionButton == null) {
                break missingId;
            }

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

            // The root is the bottom-sheet root view, so no lookup is needed. A root that is not a
            // ConstraintLayout makes this cast throw.
            ConstraintLayout voucherSuccessBottomSheetRootView = (ConstraintLayout) rootView;

            return new LayoutVoucherSuccessBinding((ConstraintLayout) rootView, bottomSheetContentTextView, bottomSheetPrimaryActionButton, bottomSheetStatusImageView, bottomSheetTitleTextView, voucherSuccessBottomSheetRootView);
        }
        // Reached only through break. If both the button and the title are missing, id still holds
        // the button's ID, because it is checked first, so the message ends with the button's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
