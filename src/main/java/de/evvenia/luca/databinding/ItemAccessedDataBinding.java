/*
 * Holds typed references to the views of one accessed-data list item: a dot marker and three text
 * views for title, time and description. Both inflate overloads build the tree and hand its root
 * to bind. bind finds each child by id in a fixed order and either constructs the binding with all
 * four or throws, naming the first one it could not find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAccessedDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts a view of any class with this id.
     */
    @NonNull
    public final View dotView;

    @NonNull
    public final TextView itemDescriptionTextView;

    @NonNull
    public final TextView itemTimeTextView;

    @NonNull
    public final TextView itemTitleTextView;

    private ItemAccessedDataBinding(@NonNull ConstraintLayout rootView, @NonNull View dotView,
            @NonNull TextView itemDescriptionTextView, @NonNull TextView itemTimeTextView,
            @NonNull TextView itemTitleTextView) {
        this.rootView = rootView;
        this.dotView = dotView;
        this.itemDescriptionTextView = itemDescriptionTextView;
        this.itemTimeTextView = itemTimeTextView;
        this.itemTitleTextView = itemTitleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccessedDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccessedDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the item's own root; a given parent only
        // supplies layout parameters, and attaching is done by addView below.
        View root = inflater.inflate(R.layout.item_accessed_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccessedDataBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            id = R.id.dotView;
            // No cast, because the field type is View; absence is still checked like every other
            // required child.
            View dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.itemDescriptionTextView;
            TextView itemDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.itemTimeTextView;
            TextView itemTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTimeTextView == null) {
                break missingId;
            }

            id = R.id.itemTitleTextView;
            TextView itemTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitleTextView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ItemAccessedDataBinding((ConstraintLayout) rootView, dotView,
                    itemDescriptionTextView, itemTimeTextView, itemTitleTextView);
        }
        // id holds the first lookup that returned null, for example R.id.itemTimeTextView when the
        // dot and description views exist but the time view does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
