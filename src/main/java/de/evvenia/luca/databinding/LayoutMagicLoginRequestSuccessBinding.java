/*
 * Wraps one inflated login-request layout and exposes ten child views found by id, plus the root,
 * as typed final fields, so callers need no repeated view searches. Control enters through
 * inflate, which builds the view tree and hands its root to bind, or directly through bind on a
 * tree built elsewhere. bind looks up each required id in a fixed order. It either returns a fully
 * populated instance or throws NullPointerException naming the first id it could not find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMagicLoginRequestSuccessBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it, and it is the same
     * object as magicLinkEmailSentBottomSheetRootView.
     */
    private final ConstraintLayout rootView;

    public final TextView bottomSheetContentTextView;

    public final MaterialButton bottomSheetHeaderBackButton;

    public final MaterialButton bottomSheetHeaderCancelButton;

    public final ImageView bottomSheetStatusImageView;

    public final TextView bottomSheetTitleTextView;

    /**
     * Not found by id: bind assigns the root view itself here, so this field and getRoot() point
     * at one view.
     */
    public final ConstraintLayout magicLinkEmailSentBottomSheetRootView;

    public final MaterialButton okButton;

    public final MaterialButton openEmailAppButton;

    public final MaterialButton resendButton;

    public final Barrier topActionButtonBarrier;

    public final ProgressBar waitingForConfirmationLoadingIndicator;

    /**
     * Private and called only from bind after every lookup returned non-null, so no public field
     * can be null on a constructed instance.
     */
    private LayoutMagicLoginRequestSuccessBinding(ConstraintLayout rootView,
            TextView bottomSheetContentTextView, MaterialButton bottomSheetHeaderBackButton,
            MaterialButton bottomSheetHeaderCancelButton, ImageView bottomSheetStatusImageView,
            TextView bottomSheetTitleTextView,
            ConstraintLayout magicLinkEmailSentBottomSheetRootView, MaterialButton okButton,
            MaterialButton openEmailAppButton, MaterialButton resendButton,
            Barrier topActionButtonBarrier, ProgressBar waitingForConfirmationLoadingIndicator) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetHeaderBackButton = bottomSheetHeaderBackButton;
        this.bottomSheetHeaderCancelButton = bottomSheetHeaderCancelButton;
        this.bottomSheetStatusImageView = bottomSheetStatusImageView;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.magicLinkEmailSentBottomSheetRootView = magicLinkEmailSentBottomSheetRootView;
        this.okButton = okButton;
        this.openEmailAppButton = openEmailAppButton;
        this.resendButton = resendButton;
        this.topActionButtonBarrier = topActionButtonBarrier;
        this.waitingForConfirmationLoadingIndicator = waitingForConfirmationLoadingIndicator;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached anywhere; the caller must place
     * getRoot() into the view hierarchy itself.
     */
    public static LayoutMagicLoginRequestSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMagicLoginRequestSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is never requested from the inflater, because with it the call would return
        // the parent rather than the new root, and bind needs the layout's own root; a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_magic_login_request_success, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or this call
            // throws NullPointerException after inflation has already happened.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMagicLoginRequestSuccessBinding bind(View rootView) {
        int id;
        // Every step stores the id before looking it up, so when a lookup returns null the break
        // leaves this block with id naming exactly that view; reaching the return means all ten
        // were found.
        missingId: {
            id = R.id.bottomSheetContentTextView;
            // findChildViewById searches the descendants of rootView; if a view with this id
            // exists but is not a TextView, the cast throws ClassCastException instead of reaching
            // the null check.
            TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentTextView == null) {
                break missingId;
            }
            id = R.id.bottomSheetHeaderBackButton;
            MaterialButton bottomSheetHeaderBackButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderBackButton == null) {
                break missingId;
            }
            id = R.id.bottomSheetHeaderCancelButton;
            MaterialButton bottomSheetHeaderCancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderCancelButton == null) {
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
            // The root itself, not a lookup, so there is no null check; a root that is not a
            // ConstraintLayout fails here with ClassCastException, only after the five earlier ids
            // were found.
            ConstraintLayout magicLinkEmailSentBottomSheetRootView = (ConstraintLayout) rootView;

            id = R.id.okButton;
            MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            id = R.id.openEmailAppButton;
            MaterialButton openEmailAppButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (openEmailAppButton == null) {
                break missingId;
            }
            id = R.id.resendButton;
            MaterialButton resendButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (resendButton == null) {
                break missingId;
            }
            id = R.id.topActionButtonBarrier;
            Barrier topActionButtonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (topActionButtonBarrier == null) {
                break missingId;
            }
            id = R.id.waitingForConfirmationLoadingIndicator;
            ProgressBar waitingForConfirmationLoadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (waitingForConfirmationLoadingIndicator == null) {
                break missingId;
            }
            return new LayoutMagicLoginRequestSuccessBinding((ConstraintLayout) rootView, bottomSheetContentTextView, bottomSheetHeaderBackButton, bottomSheetHeaderCancelButton, bottomSheetStatusImageView, bottomSheetTitleTextView, magicLinkEmailSentBottomSheetRootView, okButton, openEmailAppButton, resendButton, topActionButtonBarrier, waitingForConfirmationLoadingIndicator);
        }
        // Example: if the first five views exist but okButton does not, id still holds
        // R.id.okButton, and the message ends with its resource name in package:id/okButton form;
        // when several views are missing, only the earliest in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
