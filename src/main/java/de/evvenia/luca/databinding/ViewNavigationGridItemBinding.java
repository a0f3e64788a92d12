/*
 * Holds direct references to the icon image view and text view of a navigation grid item, so
 * callers need not look them up again. Both inflate overloads create view_navigation_grid_item
 * without attaching it, optionally add it to a parent, and pass the root to bind. bind finds each
 * child by ID and builds the holder through the private constructor. A layout lacking either child
 * makes bind throw, so it never returns a partly filled binding.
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

public final class ViewNavigationGridItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public static ViewNavigationGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for. The root
        // therefore carries no container-specific layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNavigationGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params suited to parent
        // without attaching. Attaching is left to addView, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_navigation_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewNavigationGridItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.textView = textView;
    }

    @NonNull
    public static ViewNavigationGridItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, R.id.iconImageView);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
            if (textView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other view type throws
            // ClassCastException here, after both children were found.
            return new ViewNavigationGridItemBinding((ConstraintLayout) rootView, iconImageView,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
