/*
 * Holds typed references to the eleven child views of a header layout whose root is a
 * ConstraintLayout, found once so callers can update text, images and visibility without repeated
 * searches. inflate builds the tree and passes its root to bind; bind can also be called alone on
 * an already inflated tree. bind checks each id in a fixed order, and the object is built only
 * when every one is present. Otherwise a NullPointerException names the first missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMyLucaHeaderDefaultBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout to fill it.
     */
    private final ConstraintLayout rootView;

    public final ImageView headerBackgroundImageView;

    public final ImageView headerBackgroundOverlayImageView;

    public final TextView headerMessageTextView;

    /**
     * A nested ConstraintLayout located by id inside the root, distinct from the root field.
     */
    public final ConstraintLayout headerSubtitleContainerView;

    public final TextView headerTitleTextView;

    public final TextView pointsBadgeTextView;

    /**
     * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
     * references, and the layout defines which views those are.
     */
    public final Group pointsBalanceAmountGroup;

    public final TextView pointsBalanceAmountTextView;

    public final ImageView pointsBalanceAmountUnitImageView;

    public final TextView pointsExpiryTextView;

    public final ImageView settingsButton;

    /**
     * Only bind reaches this constructor, and only once all eleven lookups succeeded, so every
     * field is non-null.
     */
    private LayoutMyLucaHeaderDefaultBinding(ConstraintLayout rootView,
            ImageView headerBackgroundImageView, ImageView headerBackgroundOverlayImageView,
            TextView headerMessageTextView, ConstraintLayout headerSubtitleContainerView,
            TextView headerTitleTextView, TextView pointsBadgeTextView,
            Group pointsBalanceAmountGroup, TextView pointsBalanceAmountTextView,
            ImageView pointsBalanceAmountUnitImageView, TextView pointsExpiryTextView,
            ImageView settingsButton) {
        this.rootView = rootView;
        this.headerBackgroundImageView = headerBackgroundImageView;
        this.headerBackgroundOverlayImageView = headerBackgroundOverlayImageView;
        this.headerMessageTextView = headerMessageTextView;
        this.headerSubtitleContainerView = headerSubtitleContainerView;
        this.headerTitleTextView = headerTitleTextView;
        this.pointsBadgeTextView = pointsBadgeTextView;
        this.pointsBalanceAmountGroup = pointsBalanceAmountGroup;
        this.pointsBalanceAmountTextView = pointsBalanceAmountTextView;
        this.pointsBalanceAmountUnitImageView = pointsBalanceAmountUnitImageView;
        this.pointsExpiryTextView = pointsExpiryTextView;
        this.settingsButton = settingsButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attachment; the returned root stays detached
     * until the caller adds it somewhere.
     */
    public static LayoutMyLucaHeaderDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMyLucaHeaderDefaultBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns the layout's own root, which bind
        // requires; the parent, if any, still supplies layout params.
        View root = inflater.inflate(R.layout.layout_my_luca_header_default, parent, false);
        if (attachToParent) {
            // Adding by hand replaces the inflater's own attachment; a null parent with
            // attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMyLucaHeaderDefaultBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so a null result breaks out with id identifying that
        // view; the order of lookups decides which id is reported if several are absent.
        missingId: {
            id = R.id.headerBackgroundImageView;
            // The search covers rootView's descendants; a view found under this id with a type
            // other than ImageView makes the cast throw ClassCastException.
            ImageView headerBackgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerBackgroundImageView == null) {
                break missingId;
            }
            id = R.id.headerBackgroundOverlayImageView;
            ImageView headerBackgroundOverlayImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerBackgroundOverlayImageView == null) {
                break missingId;
            }
            id = R.id.headerMessageTextView;
            TextView headerMessageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerMessageTextView == null) {
                break missingId;
            }
            id = R.id.headerSubtitleContainerView;
            ConstraintLayout headerSubtitleContainerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitleContainerView == null) {
                break missingId;
            }
            id = R.id.headerTitleTextView;
            TextView headerTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitleTextView == null) {
                break missingId;
            }
            id = R.id.pointsBadgeTextView;
            TextView pointsBadgeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pointsBadgeTextView == null) {
                break missingId;
            }
            id = R.id.pointsBalanceAmountGroup;
            // Although a Group draws nothing, it is a View in the tree, so it is found by id like
            // the others.
            Group pointsBalanceAmountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (pointsBalanceAmountGroup == null) {
                break missingId;
            }
            id = R.id.pointsBalanceAmountTextView;
            TextView pointsBalanceAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pointsBalanceAmountTextView == null) {
                break missingId;
            }
            id = R.id.pointsBalanceAmountUnitImageView;
            ImageView pointsBalanceAmountUnitImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pointsBalanceAmountUnitImageView == null) {
                break missingId;
            }
            id = R.id.pointsExpiryTextView;
            TextView pointsExpiryTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pointsExpiryTextView == null) {
                break missingId;
            }
            id = R.id.settingsButton;
            ImageView settingsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            // The root is cast here rather than looked up; a root of another type throws
            // ClassCastException, but only after all eleven children were found.
            return new LayoutMyLucaHeaderDefaultBinding((ConstraintLayout) rootView, headerBackgroundImageView, headerBackgroundOverlayImageView, headerMessageTextView, headerSubtitleContainerView, headerTitleTextView, pointsBadgeTextView, pointsBalanceAmountGroup, pointsBalanceAmountTextView, pointsBalanceAmountUnitImageView, pointsExpiryTextView, settingsButton);
        }
        // Example: with pointsBadgeTextView absent, the first five lookups pass, the sixth sets id
        // to R.id.pointsBadgeTextView and breaks, and the message reads the prefix followed by
        // that id's resource name, package:id/pointsBadgeTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
