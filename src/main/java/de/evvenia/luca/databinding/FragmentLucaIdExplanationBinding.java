/*
 * Gives typed access to the views of the explanation screen layout, whose root is a ScrollView.
 * The inflate overloads create the layout and pass its root to bind. bind resolves four children
 * by ID, throws on the first missing one, and takes the root itself as a fifth field. The private
 * constructor stores the results, and getRoot returns the ScrollView root.
 */
package de.evvenia.luca.databinding;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

/**
 * A {@link ViewBinding} for {@link R.layout#fragment_luca_id_explanation}.
 */
@SuppressWarnings("CanBeFinal")
public final class FragmentLucaIdExplanationBinding implements ViewBinding {
    /**
     * Refers to the same ScrollView object as fragmentLucaIdExplanation once bind has run.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView explanationDescriptionImageView;

    @NonNull
    public final TextView explanationHeaderTextView;

    @NonNull
    public final TextView explanationTextView;

    /**
     * Not a child lookup: bind fills it by casting the root, so it is identical to what getRoot
     * returns.
     */
    @NonNull
    public final ScrollView fragmentLucaIdExplanation;

    @NonNull
    public static FragmentLucaIdExplanationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLucaIdExplanationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parentContainer, boolean attachToParent) {
        // The parent only guides the layout params here; attaching is done separately below so
        // that bind still receives the layout's own root.
        View root = layoutInflater.inflate(R.layout.fragment_luca_id_explanation, parentContainer, false);
        // attachToParent true needs a non-null parentContainer, since addView is called on it.
        if (attachToParent) {
            parentContainer.addView(root);
        }
        return FragmentLucaIdExplanationBinding.bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    private FragmentLucaIdExplanationBinding(@NonNull ScrollView rootView,
                                             @NonNull MaterialButton actionButton,
                                             @NonNull ImageView explanationDescriptionImageView,
                                             @NonNull TextView explanationHeaderTextView,
                                             @NonNull TextView explanationTextView,
                                             @NonNull ScrollView fragmentLucaIdExplanation) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.explanationDescriptionImageView = explanationDescriptionImageView;
        this.explanationHeaderTextView = explanationHeaderTextView;
        this.explanationTextView = explanationTextView;
        this.fragmentLucaIdExplanation = fragmentLucaIdExplanation;
    }

    /**
     * rootView must be the layout's ScrollView root, or the cast for the root field throws
     * ClassCastException. The child lookups run first, so a missing child is reported before any
     * type problem with the root.
     */
    @NonNull
    public static FragmentLucaIdExplanationBinding bind(@NonNull View rootView) {
        @SuppressLint("NonConstantResourceId")
        int id;

        id = R.id.actionButton;
        // A view found under this ID but of another class fails the cast with ClassCastException
        // rather than reaching the null check.
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw FragmentLucaIdExplanationBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.explanationDescriptionImageView;
        ImageView explanationDescriptionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (explanationDescriptionImageView == null) {
            throw FragmentLucaIdExplanationBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.explanationHeaderTextView;
        TextView explanationHeaderTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (explanationHeaderTextView == null) {
            throw FragmentLucaIdExplanationBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.explanationTextView;
        TextView explanationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (explanationTextView == null) {
            throw FragmentLucaIdExplanationBinding.missingId(rootView.getResources(), id);
        }

        // findChildViewById searches only beneath the given view, so the root cannot be found that
        // way; it is cast directly instead, which is why this field and rootView end up as one
        // object.
        ScrollView fragmentLucaIdExplanation = (ScrollView) rootView;

        return new FragmentLucaIdExplanationBinding(
                (ScrollView) rootView,
                actionButton,
                explanationDescriptionImageView,
                explanationHeaderTextView,
                explanationTextView,
                fragmentLucaIdExplanation
        );
    }

    /**
     * Built and returned rather than thrown, so the call sites can use throw. getResourceName
     * turns the int into a package:id/name string, for example one ending in
     * id/explanationTextView, and throws Resources.NotFoundException for an ID these resources
     * lack.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull Resources resources, @IdRes int id) {
        String resourceName = resources.getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
