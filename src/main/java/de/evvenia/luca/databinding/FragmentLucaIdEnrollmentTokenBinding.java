/*
 * Gives typed access to the views of the enrollment-token screen layout. Either inflate overload
 * creates the layout and passes its root to bind. bind finds each required child by ID, casts it
 * to its declared type and throws on the first one that is absent, so a half-filled binding is
 * never returned. The private constructor only stores those references; they are final and never
 * change, and getRoot hands back the ConstraintLayout root that holds them all.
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

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.CopyTokenView;

/**
 * A {@link ViewBinding} for {@link R.layout#fragment_luca_id_enrollment_token}.
 */
@SuppressWarnings("CanBeFinal")
public final class FragmentLucaIdEnrollmentTokenBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
     * contract from View to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView actionBarBackButtonImageView;

    @NonNull
    public final View actionBarSeparatorView;

    @NonNull
    public final TextView actionBarTitleTextView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final CopyTokenView copyTokenView;

    /**
     * Same as calling the three-argument overload with no parent and no attaching, so the root
     * gets no layout params from a parent.
     */
    @NonNull
    public static FragmentLucaIdEnrollmentTokenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLucaIdEnrollmentTokenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parentContainer, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for the
        // root that suit the parent's type while attaching nothing. The call then returns the
        // layout's own root rather than the parent, which is what bind needs.
        View root = layoutInflater.inflate(R.layout.fragment_luca_id_enrollment_token, parentContainer, false);
        // When attachToParent is true, parentContainer must be non-null because it is dereferenced
        // here.
        if (attachToParent) {
            parentContainer.addView(root);
        }
        return FragmentLucaIdEnrollmentTokenBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentLucaIdEnrollmentTokenBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView actionBarBackButtonImageView,
                                                 @NonNull View actionBarSeparatorView,
                                                 @NonNull TextView actionBarTitleTextView,
                                                 @NonNull MaterialButton actionButton,
                                                 @NonNull CopyTokenView copyTokenView) {
        this.rootView = rootView;
        this.actionBarBackButtonImageView = actionBarBackButtonImageView;
        this.actionBarSeparatorView = actionBarSeparatorView;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.actionButton = actionButton;
        this.copyTokenView = copyTokenView;
    }

    /**
     * Looks up the five children in field order, and the first one missing throws. rootView must
     * be this layout's ConstraintLayout root, or the cast in the final constructor call throws
     * ClassCastException after all lookups have passed.
     */
    @NonNull
    public static FragmentLucaIdEnrollmentTokenBinding bind(@NonNull View rootView) {
        @SuppressLint("NonConstantResourceId")
        int id;

        id = R.id.actionBarBackButtonImageView;
        // The cast assumes the layout gives this ID to an ImageView; a view of another type under
        // the same ID fails with ClassCastException, not with the null check below.
        ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionBarBackButtonImageView == null) {
            throw FragmentLucaIdEnrollmentTokenBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.actionBarSeparatorView;
        // The separator is kept as a plain View, so its lookup needs no cast.
        View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
        if (actionBarSeparatorView == null) {
            throw FragmentLucaIdEnrollmentTokenBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.actionBarTitleTextView;
        TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (actionBarTitleTextView == null) {
            throw FragmentLucaIdEnrollmentTokenBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.actionButton;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw FragmentLucaIdEnrollmentTokenBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.copyTokenView;
        CopyTokenView copyTokenView = (CopyTokenView) ViewBindings.findChildViewById(rootView, id);
        if (copyTokenView == null) {
            throw FragmentLucaIdEnrollmentTokenBinding.missingId(rootView.getResources(), id);
        }

        return new FragmentLucaIdEnrollmentTokenBinding(
                (ConstraintLayout) rootView,
                actionBarBackButtonImageView,
                actionBarSeparatorView,
                actionBarTitleTextView,
                actionButton,
                copyTokenView
        );
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes throw and the compiler
     * sees that branch end. getResourceName yields the full package:type/entry name, so the
     * message ends in a form such as id/copyTokenView; an ID unknown to these resources makes
     * getResourceName itself throw Resources.NotFoundException.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull Resources resources, @IdRes int id) {
        String resourceName = resources.getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
