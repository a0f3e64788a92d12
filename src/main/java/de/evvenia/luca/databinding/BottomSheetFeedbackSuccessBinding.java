/*
 * Binds the success step of the feedback bottom sheet: a status image, title and content texts, a
 * primary action button and an AccountPageActionItemSwitchView under a ConstraintLayout root. bind
 * is the single construction path: the inflate overloads inflate bottom_sheet_feedback_success and
 * hand the root to it, and BottomSheetFeedbackBinding.bind calls it on its included success
 * subtree. Children are checked in a fixed order, with the root cast placed before the switch
 * lookup. The first absent ID ends the bind with an exception.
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
import de.evvenia.luca.ui.compound.AccountPageActionItemSwitchView;

public final class BottomSheetFeedbackSuccessBinding implements ViewBinding {
    /**
     * Always equal to feedbackSuccessBottomSheetRootView; bind supplies the same root to both.
     */
    private final ConstraintLayout rootView;

    public final TextView bottomSheetContentTextView;

    public final MaterialButton bottomSheetPrimaryActionButton;

    public final ImageView bottomSheetStatusImageView;

    public final TextView bottomSheetTitleTextView;

    public final ConstraintLayout feedbackSuccessBottomSheetRootView;

    /**
     * Typed as AccountPageActionItemSwitchView; a different view class under this ID fails the
     * cast in bind.
     */
    public final AccountPageActionItemSwitchView marketingOptInSwitch;

    @NonNull
    public static BottomSheetFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent passed here only shapes layout params; the view is attached below, if at all.
        View root = inflater.inflate(R.layout.bottom_sheet_feedback_success, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private BottomSheetFeedbackSuccessBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView bottomSheetContentTextView,
        @NonNull MaterialButton bottomSheetPrimaryActionButton,
        @NonNull ImageView bottomSheetStatusImageView, @NonNull TextView bottomSheetTitleTextView,
        @NonNull ConstraintLayout feedbackSuccessBottomSheetRootView,
        @NonNull AccountPageActionItemSwitchView marketingOptInSwitch) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetStatusImageView = bottomSheetStatusImageView;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.feedbackSuccessBottomSheetRootView = feedbackSuccessBottomSheetRootView;
        this.marketingOptInSwitch = marketingOptInSwitch;
    }

    @NonNull
    public static BottomSheetFeedbackSuccessBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the throw can report which ID failed.
        int id;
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

            id = R.id.bottomSheetStatusImageView;
            // Typed as a plain ImageView, so any ImageView subclass under this ID passes the cast.
            ImageView bottomSheetStatusImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetStatusImageView == null) {
                break missingId;
            }

            id = R.id.bottomSheetTitleTextView;
            TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleTextView == null) {
                break missingId;
            }

            // No lookup for the root; the cast throws ClassCastException if the root is not a
            // ConstraintLayout, and this happens before the switch is checked.
            ConstraintLayout feedbackSuccessBottomSheetRootView = (ConstraintLayout) rootView;

            id = R.id.marketingOptInSwitch;
            // Last required lookup; if only the switch is absent, id holds
            // R.id.marketingOptInSwitch and the message names it.
            AccountPageActionItemSwitchView marketingOptInSwitch = (AccountPageActionItemSwitchView) ViewBindings.findChildViewById(rootView, id);
            if (marketingOptInSwitch == null) {
                break missingId;
            }

            return new BottomSheetFeedbackSuccessBinding((ConstraintLayout) rootView,
                bottomSheetContentTextView, bottomSheetPrimaryActionButton, bottomSheetStatusImageView,
                bottomSheetTitleTextView, feedbackSuccessBottomSheetRootView, marketingOptInSwitch);
        }
        // getResourceName yields the package:type/entry form, so the message identifies the
        // missing view by its layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
