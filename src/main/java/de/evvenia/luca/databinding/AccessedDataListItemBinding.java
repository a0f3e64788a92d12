/*
 * Binds the accessed-data list item layout to typed view references. inflate builds the layout and
 * hands its root to bind, which looks up each required child by id and fails at once if one is
 * absent. The resulting object keeps the root ConstraintLayout and four public child views, so
 * callers can fill them without repeated lookups.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class AccessedDataListItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final View dotView;

    public final TextView itemDescriptionTextView;

    public final TextView itemTimeTextView;

    public final TextView itemTitleTextView;

    private AccessedDataListItemBinding(
            ConstraintLayout rootView,
            View dotView,
            TextView itemDescriptionTextView,
            TextView itemTimeTextView,
            TextView itemTitleTextView
    ) {
        this.rootView = rootView;
        this.dotView = dotView;
        this.itemDescriptionTextView = itemDescriptionTextView;
        this.itemTimeTextView = itemTimeTextView;
        this.itemTitleTextView = itemTitleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AccessedDataListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent so its layout parameters apply, but always with attach false, so
     * the inflater returns the item's own root rather than the parent. When asked, addView does
     * the attaching afterwards; a true attachToParent with a null parent fails there.
     */
    public static AccessedDataListItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.accessed_data_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccessedDataListItemBinding bind(View rootView) {
        // id always holds the id being tried, so when a lookup returns null and the block is left,
        // it names exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.dotView;
            View dotView = rootView.findViewById(id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.itemDescriptionTextView;
            TextView itemDescriptionTextView = rootView.findViewById(id);
            if (itemDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.itemTimeTextView;
            TextView itemTimeTextView = rootView.findViewById(id);
            if (itemTimeTextView == null) {
                break missingId;
            }

            id = R.id.itemTitleTextView;
            TextView itemTitleTextView = rootView.findViewById(id);
            if (itemTitleTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new AccessedDataListItemBinding((ConstraintLayout) rootView, dotView,
                    itemDescriptionTextView, itemTimeTextView, itemTitleTextView);
        }
        // Example: if itemTimeTextView is absent, the first two checks pass and id is
        // R.id.itemTimeTextView here. The message then ends with its resource name in
        // package:type/entry form, and itemTitleTextView is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
