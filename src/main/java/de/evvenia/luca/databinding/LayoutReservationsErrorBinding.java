/*
 * Gives typed access to the views of the layout_reservations_error layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up three child views
 * by id and then uses the root itself as errorView, throwing when a child is missing. getRoot and
 * errorView therefore return the same object.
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

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, and their final fields never
 * change.
 */
public final class LayoutReservationsErrorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView errorDescriptionTextView;

    @NonNull
    public final ImageView errorIconImageView;

    @NonNull
    public final TextView errorTitleTextView;

    /**
     * Holds the same object as getRoot: bind passes the single cast root for both.
     */
    @NonNull
    public final ConstraintLayout errorView;

    private LayoutReservationsErrorBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView errorDescriptionTextView, @NonNull ImageView errorIconImageView,
                                           @NonNull TextView errorTitleTextView, @NonNull ConstraintLayout errorView) {
        this.rootView = rootView;
        this.errorDescriptionTextView = errorDescriptionTextView;
        this.errorIconImageView = errorIconImageView;
        this.errorTitleTextView = errorTitleTextView;
        this.errorView = errorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReservationsErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReservationsErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the layout root, not the parent. The parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_reservations_error, parent, false);
        // Requires a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReservationsErrorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // Leaving this block by break means a lookup failed; the return at its end is the only way
        // to skip the throw.
        missingId:
        {
            // The lookups run in a fixed order, so if the description and the title are both
            // absent, the description's id is the one reported.
            id = R.id.errorDescriptionTextView;
            TextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.errorIconImageView;
            ImageView errorIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (errorIconImageView == null) {
                break missingId;
            }

            id = R.id.errorTitleTextView;
            TextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTitleTextView == null) {
                break missingId;
            }

            // The root is cast here only after all three lookups succeed. A non-ConstraintLayout
            // root throws ClassCastException instead of the missing-view message.
            ConstraintLayout errorView = (ConstraintLayout) rootView;

            return new LayoutReservationsErrorBinding((ConstraintLayout) rootView,
                    errorDescriptionTextView, errorIconImageView, errorTitleTextView, errorView);
        }
        // Turns the recorded id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
