/*
 * Gives typed access to the views of the layout_voucher_error layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and hands it to bind. bind looks up five child views
 * by id in a fixed order, then casts the root for use as both voucherErrorBottomSheetRootView and
 * getRoot. When any child is missing, bind throws and names the first id that was not found.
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
 * Created only by bind through the private constructor. Its final fields keep the references found
 * at that time.
 */
public final class LayoutVoucherErrorBinding implements ViewBinding {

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
     * Not looked up by id: bind assigns the cast root, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout voucherErrorBottomSheetRootView;

    private LayoutVoucherErrorBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView bottomSheetContentTextView,
                                      @NonNull MaterialButton bottomSheetHeaderBackButton,
                                      @NonNull MaterialButton bottomSheetPrimaryActionButton,
                                      @NonNull ImageView bottomSheetStatusImageView, @NonNull TextView bottomSheetTitleTextView,
                                      @NonNull ConstraintLayout voucherErrorBottomSheetRootView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetHeaderBackButton = bottomSheetHeaderBackButton;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetStatusImageView = bottomSheetStatusImageView;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.voucherErrorBottomSheetRootView = voucherErrorBottomSheetRootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutVoucherErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutVoucherErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false ensures inflate returns the layout's root rather than the parent, which
        // bind needs; the parent supplies only layout params.
        View root = inflater.inflate(R.layout.layout_voucher_error, parent, false);
        // A true attachToParent requires a non-null parent. The tree is added before bind, so it
        // remains attached if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutVoucherErrorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // A null lookup breaks out of this block with its id kept in id; the return at the block's
        // end is the only way to skip the throw.
        missingId:
        {
            id = R.id.bottomSheetContentTextView;
            TextView bottomSheetContentTextView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentTextView == null) {
                break missingId;
            }

            // The two MaterialButton fields come from separate ids, so each must be present on its
            // own. If only this back button is missing, the message names
            // bottomSheetHeaderBackButton.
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

            // The cast runs only once all five lookups succeed. A root of the wrong type raises
            // ClassCastException rather than the missing-view message.
            ConstraintLayout voucherErrorBottomSheetRootView = (ConstraintLayout) rootView;

            return new LayoutVoucherErrorBinding((ConstraintLayout) rootView,
                    bottomSheetContentTextView, bottomSheetHeaderBackButton,
                    bottomSheetPrimaryActionButton, bottomSheetStatusImageView, bottomSheetTitleTextView,
                    voucherErrorBottomSheetRootView);
        }
        // Looks up the resource name for the recorded id to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
