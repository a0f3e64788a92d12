/*
 * Gives typed access to the views of the verification screen layout. The inflate overloads create
 * the layout and pass its root to bind. bind finds the back button, separator, title and token
 * view by ID, throws on the first one absent, and casts the root to ConstraintLayout. The private
 * constructor stores these, and getRoot returns the root.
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
import de.evvenia.luca.ui.compound.CopyTokenView;

/**
 * A {@link ViewBinding} for {@link R.layout#fragment_luca_id_verification}.
 */
@SuppressWarnings("CanBeFinal")
public final class FragmentLucaIdVerificationBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which returns it as a ConstraintLayout.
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
     * A project compound view; bind only locates and casts it, so its behaviour lies in its own
     * class.
     */
    @NonNull
    public final CopyTokenView copyTokenView;

    @NonNull
    public static FragmentLucaIdVerificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the three-argument overload with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLucaIdVerificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parentContainer, boolean attachToParent) {
        // The parent is passed only so the root gets fitting layout params; attachToRoot stays
        // false, so the inflater returns the layout's own root for bind.
        View root = layoutInflater.inflate(R.layout.fragment_luca_id_verification, parentContainer, false);
        // parentContainer must be non-null when attachToParent is true, because addView is called
        // on it.
        if (attachToParent) {
            parentContainer.addView(root);
        }
        return FragmentLucaIdVerificationBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentLucaIdVerificationBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ImageView actionBarBackButtonImageView,
                                              @NonNull View actionBarSeparatorView,
                                              @NonNull TextView actionBarTitleTextView,
                                              @NonNull CopyTokenView copyTokenView) {
        this.rootView = rootView;
        this.actionBarBackButtonImageView = actionBarBackButtonImageView;
        this.actionBarSeparatorView = actionBarSeparatorView;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.copyTokenView = copyTokenView;
    }

    /**
     * Four child lookups run in field order, and the first null throws. rootView must be a
     * ConstraintLayout, or the cast in the constructor call throws ClassCastException once every
     * child has been found.
     */
    @NonNull
    public static FragmentLucaIdVerificationBinding bind(@NonNull View rootView) {
        @SuppressLint("NonConstantResourceId")
        int id;

        id = R.id.actionBarBackButtonImageView;
        // Casting assumes this ID belongs to an ImageView; a different class throws
        // ClassCastException before the null check.
        ImageView actionBarBackButtonImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionBarBackButtonImageView == null) {
            throw FragmentLucaIdVerificationBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.actionBarSeparatorView;
        // Taken as a plain View, so its lookup needs no cast.
        View actionBarSeparatorView = ViewBindings.findChildViewById(rootView, id);
        if (actionBarSeparatorView == null) {
            throw FragmentLucaIdVerificationBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.actionBarTitleTextView;
        TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (actionBarTitleTextView == null) {
            throw FragmentLucaIdVerificationBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.copyTokenView;
        CopyTokenView copyTokenView = (CopyTokenView) ViewBindings.findChildViewById(rootView, id);
        if (copyTokenView == null) {
            throw FragmentLucaIdVerificationBinding.missingId(rootView.getResources(), id);
        }

        return new FragmentLucaIdVerificationBinding(
                (ConstraintLayout) rootView,
                actionBarBackButtonImageView,
                actionBarSeparatorView,
                actionBarTitleTextView,
                copyTokenView
        );
    }

    /**
     * Handed back for the caller to throw. getResourceName converts the int into a package:id/name
     * string, for example one ending in id/copyTokenView, and throws Resources.NotFoundException
     * if these resources lack the ID.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull Resources resources, @IdRes int id) {
        String resourceName = resources.getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
