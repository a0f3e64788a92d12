/*
 * Binds the activity_updated_terms layout: a ConstraintLayout root holding an image, title,
 * subtitle and description text, and a primary action button. The inflate methods create the
 * layout and give its root to bind. bind looks up each of the five children by id in a fixed order
 * and constructs the binding only if every one is found. A failed lookup ends in a single
 * NullPointerException naming the missing id, and a view of the wrong type ends in
 * ClassCastException.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityUpdatedTermsBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout only when building the binding,
     * so a wrong root type shows up only after every child was found.
     */
    private final ConstraintLayout rootView;

    public final ImageView menuImageView;

    public final TextView onboardingSubTitleTextView;

    public final TextView onboardingTitleTextView;

    public final MaterialButton primaryActionButton;

    public final TextView updatedTermsDescription;

    private ActivityUpdatedTermsBinding(ConstraintLayout rootView, ImageView menuImageView,
                                        TextView onboardingSubTitleTextView,
                                        TextView onboardingTitleTextView,
                                        MaterialButton primaryActionButton,
                                        TextView updatedTermsDescription) {
        this.rootView = rootView;
        this.menuImageView = menuImageView;
        this.onboardingSubTitleTextView = onboardingSubTitleTextView;
        this.onboardingTitleTextView = onboardingTitleTextView;
        this.primaryActionButton = primaryActionButton;
        this.updatedTermsDescription = updatedTermsDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUpdatedTermsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout params, and the view is added to it
     * separately below. So attachToParent true requires a non-null parent.
     */
    public static ActivityUpdatedTermsBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_updated_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a root inflated from activity_updated_terms elsewhere. A missing child is
     * always reported before a wrong root type, because the root cast runs last.
     */
    public static ActivityUpdatedTermsBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name below.
        int id;
        missingId: {
            id = R.id.menuImageView;
            // The cast applies to the lookup result. A null result passes the cast without error
            // and is caught by the null check that follows, so only a non-null view of another
            // type throws here.
            ImageView menuImageView = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (menuImageView == null) {
                break missingId;
            }

            id = R.id.onboardingSubTitleTextView;
            TextView onboardingSubTitleTextView = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (onboardingSubTitleTextView == null) {
                break missingId;
            }

            id = R.id.onboardingTitleTextView;
            TextView onboardingTitleTextView = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (onboardingTitleTextView == null) {
                break missingId;
            }

            id = R.id.primaryActionButton;
            MaterialButton primaryActionButton = ((MaterialButton) ViewBindings.findChildViewById(rootView, id));
            if (primaryActionButton == null) {
                break missingId;
            }

            id = R.id.updatedTermsDescription;
            TextView updatedTermsDescription = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (updatedTermsDescription == null) {
                break missingId;
            }

            return new ActivityUpdatedTermsBinding((ConstraintLayout) rootView, menuImageView,
                    onboardingSubTitleTextView, onboardingTitleTextView, primaryActionButton, updatedTermsDescription);
        }
        // Only reached by a break, so id then holds the lookup that failed. For example, a missing
        // primaryActionButton gives a message ending in id/primaryActionButton, and
        // updatedTermsDescription is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
