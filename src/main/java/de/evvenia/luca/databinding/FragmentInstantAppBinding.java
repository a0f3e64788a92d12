/*
 * Ties the five required children of the fragment_instant_app layout to typed fields. One of those
 * children is an embedded header whose own views are wrapped in a nested
 * LayoutInstantAppHeaderBinding. The inflate methods inflate the layout and hand the root to bind.
 * bind searches the ids in a fixed order, builds the nested binding as soon as the header view is
 * found, and throws an exception naming the first id it could not find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

public final class FragmentInstantAppBinding implements ViewBinding {

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final FrameLayout headerContainerView;

    /**
     * Holds a binding object rather than a view. Callers reach the header's inner views through
     * it, while the header's own root view is found by its id inside bind.
     */
    @NonNull
    public final LayoutInstantAppHeaderBinding headerPointsView;

    @NonNull
    public final MaterialButton installAppButton;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleTextView;

    /**
     * The parameter order must match the call in bind. The two TextView arguments could be swapped
     * without a compile error.
     */
    private FragmentInstantAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descriptionTextView, @NonNull FrameLayout headerContainerView,
            @NonNull LayoutInstantAppHeaderBinding headerPointsView,
            @NonNull MaterialButton installAppButton, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.headerContainerView = headerContainerView;
        this.headerPointsView = headerPointsView;
        this.installAppButton = installAppButton;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static FragmentInstantAppBinding bind(@NonNull View rootView) {
        int id;
        // A failed null check at any step leaves the nested ifs and reaches the break, with id
        // still holding the id that was being searched.
        missingId: {
            id = R.id.descriptionTextView;
            TextView _descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (_descriptionTextView != null) {
                id = R.id.headerContainerView;
                FrameLayout _headerContainerView = ViewBindings.findChildViewById(rootView, id);
                if (_headerContainerView != null) {
                    id = R.id.headerPointsView;
                    // Found as a plain View because the typed wrapper is built from it on the next
                    // line.
                    View headerPointsView = ViewBindings.findChildViewById(rootView, id);
                    if (headerPointsView != null) {
                        // The nested bind runs before installAppButton and titleTextView are
                        // checked. If that bind fails, its own exception leaves this method
                        // directly rather than going through the missingId path.
                        LayoutInstantAppHeaderBinding _headerPointsView = LayoutInstantAppHeaderBinding.bind(headerPointsView);
                        id = R.id.installAppButton;
                        MaterialButton _installAppButton = ViewBindings.findChildViewById(rootView, id);
                        if (_installAppButton != null) {
                            id = R.id.titleTextView;
                            TextView _titleTextView = ViewBindings.findChildViewById(rootView, id);
                            if (_titleTextView != null) {
                                // The root cast requires the layout's top element to be a
                                // ConstraintLayout.
                                return new FragmentInstantAppBinding((ConstraintLayout) rootView, _descriptionTextView, _headerContainerView, _headerPointsView, _installAppButton, _titleTextView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Converts the last id that was searched into its package:id/name form for the message.
        // For example, a missing titleTextView gives a message ending in id/titleTextView.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static FragmentInstantAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInstantAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. The view is attached in the next
        // step if requested, and only then bound.
        View view = inflater.inflate(R.layout.fragment_instant_app, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
