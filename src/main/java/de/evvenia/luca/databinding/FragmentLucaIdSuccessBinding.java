/*
 * Gives typed access to the views of the success screen layout, whose root is a ScrollView. The
 * inflate overloads create the layout and pass its root to bind. bind resolves four children by
 * ID, throws on the first one missing, and also stores the root under a second field name. The
 * private constructor keeps these references, and getRoot returns the ScrollView root.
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
 * A {@link ViewBinding} for {@link R.layout#fragment_luca_id_success}.
 */
@SuppressWarnings("CanBeFinal")
public final class FragmentLucaIdSuccessBinding implements ViewBinding {
    /**
     * Same object as fragmentLucaIdSuccess; getRoot exposes it with the ScrollView type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Filled by casting the root in bind, not by a lookup, so it always equals getRoot().
     */
    @NonNull
    public final ScrollView fragmentLucaIdSuccess;

    @NonNull
    public final TextView lucaIdSuccessDescriptionTextView;

    @NonNull
    public final ImageView lucaIdSuccessImageView;

    @NonNull
    public final TextView lucaIdSuccessTitleTextView;

    @NonNull
    public static FragmentLucaIdSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the returned root is not in any hierarchy
        // yet.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentLucaIdSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parentContainer, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; attaching is left to the
        // step below so that bind works on the layout's own root.
        View root = layoutInflater.inflate(R.layout.fragment_luca_id_success, parentContainer, false);
        // With attachToParent true a null parentContainer is dereferenced here, so callers must
        // pass one.
        if (attachToParent) {
            parentContainer.addView(root);
        }
        return FragmentLucaIdSuccessBinding.bind(root);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    private FragmentLucaIdSuccessBinding(@NonNull ScrollView rootView, @NonNull MaterialButton actionButton,
                                         @NonNull ScrollView fragmentLucaIdSuccess,
                                         @NonNull TextView lucaIdSuccessDescriptionTextView,
                                         @NonNull ImageView lucaIdSuccessImageView,
                                         @NonNull TextView lucaIdSuccessTitleTextView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.fragmentLucaIdSuccess = fragmentLucaIdSuccess;
        this.lucaIdSuccessDescriptionTextView = lucaIdSuccessDescriptionTextView;
        this.lucaIdSuccessImageView = lucaIdSuccessImageView;
        this.lucaIdSuccessTitleTextView = lucaIdSuccessTitleTextView;
    }

    /**
     * Resolves four children in field order. The root is cast between the first and second
     * lookups, so a root that is not a ScrollView throws ClassCastException before the later
     * children are checked.
     */
    @NonNull
    public static FragmentLucaIdSuccessBinding bind(@NonNull View rootView) {
        @SuppressLint("NonConstantResourceId")
        int id;

        id = R.id.actionButton;
        // The cast assumes this ID is on a MaterialButton in the layout; any other class fails
        // here with ClassCastException.
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw FragmentLucaIdSuccessBinding.missingId(rootView.getResources(), id);
        }

        // findChildViewById looks only below the root, so the root field comes from a direct cast
        // instead of a search.
        ScrollView fragmentLucaIdSuccess = (ScrollView) rootView;

        id = R.id.lucaIdSuccessDescriptionTextView;
        TextView lucaIdSuccessDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (lucaIdSuccessDescriptionTextView == null) {
            throw FragmentLucaIdSuccessBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.lucaIdSuccessImageView;
        ImageView lucaIdSuccessImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (lucaIdSuccessImageView == null) {
            throw FragmentLucaIdSuccessBinding.missingId(rootView.getResources(), id);
        }

        id = R.id.lucaIdSuccessTitleTextView;
        TextView lucaIdSuccessTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (lucaIdSuccessTitleTextView == null) {
            throw FragmentLucaIdSuccessBinding.missingId(rootView.getResources(), id);
        }

        return new FragmentLucaIdSuccessBinding(
                (ScrollView) rootView,
                actionButton,
                fragmentLucaIdSuccess,
                lucaIdSuccessDescriptionTextView,
                lucaIdSuccessImageView,
                lucaIdSuccessTitleTextView
        );
    }

    /**
     * Returned for the caller to throw. getResourceName supplies a full package:id/name string,
     * such as one ending in id/lucaIdSuccessTitleTextView, and throws Resources.NotFoundException
     * for an ID it does not know.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull Resources resources, @IdRes int id) {
        String resourceName = resources.getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
