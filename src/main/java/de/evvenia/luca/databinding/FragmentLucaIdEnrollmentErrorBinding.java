/*
 * Ties the three action-bar children of the fragment_luca_id_enrollment_error layout to typed
 * fields. The inflate methods inflate the layout and pass its root to bind. bind searches for the
 * back-button image, the separator and the title in that order, and it either builds the object or
 * throws an exception naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

public final class FragmentLucaIdEnrollmentErrorBinding implements ViewBinding {

    @NonNull
    public final ImageView actionBarBackButtonImageView;

    /**
     * Typed as a plain View, so any view class at that id is accepted.
     */
    @NonNull
    public final View actionBarSeparatorView;

    @NonNull
    public final TextView actionBarTitleTextView;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after all three views have been found.
     */
    private FragmentLucaIdEnrollmentErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView actionBarBackButtonImageView,
            @NonNull View actionBarSeparatorView, @NonNull TextView actionBarTitleTextView) {
        this.rootView = rootView;
        this.actionBarBackButtonImageView = actionBarBackButtonImageView;
        this.actionBarSeparatorView = actionBarSeparatorView;
        this.actionBarTitleTextView = actionBarTitleTextView;
    }

    @NonNull
    public static FragmentLucaIdEnrollmentErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each failed null check leaves the nested ifs and reaches the break. At that point the id
        // variable holds the id that was not found.
        missingId: {
            id = R.id.actionBarBackButtonImageView;
            ImageView _actionBarBackButtonImageView = ViewBindings.findChildViewById(rootView, id);
            if (_actionBarBackButtonImageView != null) {
                id = R.id.actionBarSeparatorView;
                View _actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
                if (_actionBarSeparatorView != null) {
                    id = R.id.actionBarTitleTextView;
                    TextView _actionBarTitleTextView = ViewBindings.findChildViewById(rootView, id);
                    if (_actionBarTitleTextView != null) {
                        // The cast requires the layout's top element to be a ConstraintLayout, and
                        // it throws ClassCastException otherwise.
                        return new FragmentLucaIdEnrollmentErrorBinding((ConstraintLayout) rootView, _actionBarBackButtonImageView, _actionBarSeparatorView, _actionBarTitleTextView);
                    }
                }
            }
            break missingId;
        }
        // For example, if actionBarTitleTextView is absent, the message ends in
        // id/actionBarTitleTextView, and the other two lookups have already succeeded.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static FragmentLucaIdEnrollmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLucaIdEnrollmentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. The parent only supplies layout params, and attaching happens
        // in the next step before bind runs.
        View view = inflater.inflate(R.layout.fragment_luca_id_enrollment_error, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, narrowed to ConstraintLayout.
        return rootView;
    }
}
