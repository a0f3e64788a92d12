/*
 * Gives typed access to the views of the message detail screen: the action bar parts plus four
 * text fields for description, health department, location and time. The inflate overloads create
 * the layout and pass its root to bind. bind looks up the seven children by ID in field order,
 * casts each, and throws on the first one missing. The private constructor stores the references,
 * and getRoot returns the ConstraintLayout root.
 */
package de.evvenia.luca.databinding;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import de.evvenia.luca.R;

/**
 * A {@link ViewBinding} for {@link R.layout#fragment_message_detail}.
 */
@SuppressWarnings("CanBeFinal")
public final class FragmentMessageDetailBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionBarBackButtonImageView;

    @NonNull
    public final View actionBarSeparatorView;

    @NonNull
    public final TextView actionBarTitleTextView;

    /**
     * The first of four TextView fields that differ only by ID. Since each lookup is cast only to
     * TextView, two of them swapped in the layout would still bind without error.
     */
    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final TextView healthDepartmentTextView;

    @NonNull
    public final TextView locationTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflate with a null parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parentContainer, boolean attachToParent) {
        // Giving the parent with attachToRoot false sets suitable layout params on the root while
        // the inflater still returns the layout's own root for bind.
        View root = layoutInflater.inflate(R.layout.fragment_message_detail, parentContainer, false);
        // With attachToParent true, parentContainer must not be null, as addView is called on it.
        if (attachToParent) {
            parentContainer.addView(root);
        }
        return FragmentMessageDetailBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentMessageDetailBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView actionBarBackButtonImageView,
                                         @NonNull View actionBarSeparatorView,
                                         @NonNull TextView actionBarTitleTextView,
                                         @NonNull TextView descriptionTextView,
                                         @NonNull TextView healthDepartmentTextView,
                                         @NonNull TextView locationTextView,
                                         @NonNull TextView timeTextView) {
        this.rootView = rootView;
        this.actionBarBackButtonImageView = actionBarBackButtonImageView;
        this.actionBarSeparatorView = actionBarSeparatorView;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.descriptionTextView = descriptionTextView;
        this.healthDepartmentTextView = healthDepartmentTextView;
        this.locationTextView = locationTextView;
        this.timeTextView = timeTextView;
    }

    /**
     * Seven lookups run in field order, and the first missing one throws. rootView must be a
     * ConstraintLayout, or the cast in the final constructor call throws ClassCastException only
     * after all seven have been found.
     */
    @NonNull
    public static FragmentMessageDetailBinding bind(@NonNull View rootView) {
        @SuppressLint("NonConstantResourceId")
        int id;

        id = R.id.actionBarBackButtonImageView;
        // The cast assumes an ImageView under this ID; another class fails here with
        // ClassCastException.
        ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionBarBackButtonImageView == null) {
            throw FragmentMessageDetailBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.actionBarSeparatorView;
        // Kept as a plain View, so no cast.
        View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
        if (actionBarSeparatorView == null) {
            throw FragmentMessageDetailBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.actionBarTitleTextView;
        TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (actionBarTitleTextView == null) {
            throw FragmentMessageDetailBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.descriptionTextView;
        // Each TextView lookup follows the same pattern: find, cast, and throw with the resource
        // name if the result is null.
        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView == null) {
            throw FragmentMessageDetailBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.healthDepartmentTextView;
        TextView healthDepartmentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (healthDepartmentTextView == null) {
            throw FragmentMessageDetailBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.locationTextView;
        TextView locationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (locationTextView == null) {
            throw FragmentMessageDetailBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.timeTextView;
        // The last child checked, so if it is the only one missing, the error appears only after
        // the other six lookups have succeeded.
        TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (timeTextView == null) {
            throw FragmentMessageDetailBinding.missingId(rootView.getResources(), id);
        }

        return new FragmentMessageDetailBinding(
                (ConstraintLayout) rootView,
                actionBarBackButtonImageView,
                actionBarSeparatorView,
                actionBarTitleTextView,
                descriptionTextView,
                healthDepartmentTextView,
                locationTextView,
                timeTextView
        );
    }

    /**
     * Returned for the caller to throw. getResourceName turns the ID into a package:id/name
     * string, such as one ending in id/timeTextView, and throws Resources.NotFoundException for an
     * ID these resources do not hold.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull Resources resources, @IdRes int id) {
        String resourceName = resources.getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
