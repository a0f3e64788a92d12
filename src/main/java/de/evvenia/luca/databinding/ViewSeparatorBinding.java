/*
 * Binds a separator layout's content container and its start, end and full separator views. No
 * detached inflate exists here: inflate requires a parent, adds the layout's views directly into
 * it, and then binds that parent itself. As a result, getRoot returns the caller's container and
 * every child lookup searches beneath it. bind also works on any view already holding these four
 * IDs and throws naming the first one it cannot find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSeparatorBinding implements ViewBinding {
    /**
     * This is whatever view was passed to bind; after inflate it is the caller's parent container,
     * not a view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View endSeparatorView;

    @NonNull
    public final View fullSeparatorView;

    @NonNull
    public final View startSeparatorView;

    private ViewSeparatorBinding(@NonNull View rootView, @NonNull LinearLayout contentLayout,
            @NonNull View endSeparatorView, @NonNull View fullSeparatorView,
            @NonNull View startSeparatorView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.endSeparatorView = endSeparatorView;
        this.fullSeparatorView = fullSeparatorView;
        this.startSeparatorView = startSeparatorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSeparatorBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Order of lookups is content, end, full, start; with content and start both absent,
            // only the content ID is named in the exception.
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.contentLayout);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.endSeparatorView;
            View endSeparatorView = ViewBindings.findChildViewById(rootView, R.id.endSeparatorView);
            if (endSeparatorView == null) {
                break missingId;
            }

            id = R.id.fullSeparatorView;
            View fullSeparatorView = ViewBindings.findChildViewById(rootView, R.id.fullSeparatorView);
            if (fullSeparatorView == null) {
                break missingId;
            }

            id = R.id.startSeparatorView;
            View startSeparatorView = ViewBindings.findChildViewById(rootView, R.id.startSeparatorView);
            if (startSeparatorView == null) {
                break missingId;
            }

            // No cast is applied, so the root may be any View type.
            return new ViewSeparatorBinding(rootView, contentLayout, endSeparatorView,
                    fullSeparatorView, startSeparatorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at run time, so this check fails with the parameter
        // name before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent; its return value is unused
        // because bind then searches from parent.
        inflater.inflate(R.layout.view_separator, parent);
        return bind(parent);
    }
}
