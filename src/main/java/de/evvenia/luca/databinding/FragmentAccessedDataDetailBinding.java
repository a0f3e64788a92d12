/*
 * Binds the accessed-data detail screen: an action bar with back button, separator and title, plus
 * description, health department, location and time text views, all under a ConstraintLayout root.
 * inflate creates the layout and calls bind, which looks each view up by id in a fixed order. bind
 * stops at the first view that is absent, and otherwise passes all seven to the private
 * constructor.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAccessedDataDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView actionBarBackButtonImageView;

    /**
     * Typed as plain View because bind looks it up without a cast, so any view class with this id
     * is accepted.
     */
    public final View actionBarSeparatorView;

    public final TextView actionBarTitleTextView;

    public final TextView descriptionTextView;

    public final TextView healthDepartmentTextView;

    public final TextView locationTextView;

    public final TextView timeTextView;

    private FragmentAccessedDataDetailBinding(ConstraintLayout rootView,
            ImageView actionBarBackButtonImageView, View actionBarSeparatorView,
            TextView actionBarTitleTextView, TextView descriptionTextView,
            TextView healthDepartmentTextView, TextView locationTextView, TextView timeTextView) {
        this.rootView = rootView;
        this.actionBarBackButtonImageView = actionBarBackButtonImageView;
        this.actionBarSeparatorView = actionBarSeparatorView;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.descriptionTextView = descriptionTextView;
        this.healthDepartmentTextView = healthDepartmentTextView;
        this.locationTextView = locationTextView;
        this.timeTextView = timeTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAccessedDataDetailBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and never attaches; the caller adds getRoot where needed.
        return inflate(inflater, null, false);
    }

    public static FragmentAccessedDataDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the call returns the layout root itself; attachment, if requested,
        // is done by addView below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_accessed_data_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAccessedDataDetailBinding bind(View rootView) {
        // Set before each lookup so a break leaves the failing id in place; with both the title
        // and time views absent, the title's id is reported because it is looked up earlier.
        int id;
        missingId: {
            id = R.id.actionBarBackButtonImageView;
            ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionBarBackButtonImageView == null) {
                break missingId;
            }

            id = R.id.actionBarSeparatorView;
            // No cast here, matching the View-typed field, so only absence can fail this step.
            View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (actionBarSeparatorView == null) {
                break missingId;
            }

            id = R.id.actionBarTitleTextView;
            TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionBarTitleTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            // Like each lookup below, a view found under this id but of another class throws
            // ClassCastException here instead of the missing-view exception.
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.healthDepartmentTextView;
            TextView healthDepartmentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (healthDepartmentTextView == null) {
                break missingId;
            }

            id = R.id.locationTextView;
            TextView locationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationTextView == null) {
                break missingId;
            }

            id = R.id.timeTextView;
            TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast of the root happens only after all seven lookups succeed,
            // so a missing child is reported before a wrongly typed root.
            return new FragmentAccessedDataDetailBinding((ConstraintLayout) rootView, actionBarBackButtonImageView, actionBarSeparatorView, actionBarTitleTextView, descriptionTextView, healthDepartmentTextView, locationTextView, timeTextView);
        }
        // The message carries the full resource name, for example "Missing required view with ID:
        // de.evvenia.luca:id/timeTextView".
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
