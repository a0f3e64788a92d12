/*
 * Holds typed references to the views of one account list item: start and end icons, a
 * notification icon, a separator and a label. Both inflate overloads turn the layout into a view
 * tree and hand its root to bind. bind looks up the five children in a fixed order, casts each to
 * its declared type and constructs the binding only when all are found. Otherwise it throws with
 * the resource name of the first missing view.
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

public final class ItemAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemEndIconImageView;

    @NonNull
    public final ImageView itemNotificationImageView;

    /**
     * Declared as plain View, so any view class with this id satisfies the lookup.
     */
    @NonNull
    public final View itemSeparatorView;

    @NonNull
    public final ImageView itemStartIconImageView;

    @NonNull
    public final TextView itemTextView;

    private ItemAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemEndIconImageView, @NonNull ImageView itemNotificationImageView,
            @NonNull View itemSeparatorView, @NonNull ImageView itemStartIconImageView,
            @NonNull TextView itemTextView) {
        this.rootView = rootView;
        this.itemEndIconImageView = itemEndIconImageView;
        this.itemNotificationImageView = itemNotificationImageView;
        this.itemSeparatorView = itemSeparatorView;
        this.itemStartIconImageView = itemStartIconImageView;
        this.itemTextView = itemTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not resolved and the caller
        // must add the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root that bind expects;
        // requesting attachment with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            // The first lookup; when several icons are absent, this order decides which id the
            // exception reports.
            id = R.id.itemEndIconImageView;
            ImageView itemEndIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemEndIconImageView == null) {
                break missingId;
            }

            id = R.id.itemNotificationImageView;
            ImageView itemNotificationImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemNotificationImageView == null) {
                break missingId;
            }

            id = R.id.itemSeparatorView;
            // Unlike its neighbours this lookup has no cast, because the field accepts any View.
            View itemSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (itemSeparatorView == null) {
                break missingId;
            }

            id = R.id.itemStartIconImageView;
            ImageView itemStartIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemStartIconImageView == null) {
                break missingId;
            }

            id = R.id.itemTextView;
            TextView itemTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTextView == null) {
                break missingId;
            }

            // Every argument here was checked for null above; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemAccountBinding((ConstraintLayout) rootView, itemEndIconImageView,
                    itemNotificationImageView, itemSeparatorView, itemStartIconImageView,
                    itemTextView);
        }
        // Converts the id of the failed lookup into its full resource name, for example one ending
        // in id/itemTextView when only the label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
