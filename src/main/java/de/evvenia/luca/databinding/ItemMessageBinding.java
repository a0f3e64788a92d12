/*
 * Binds the item_message layout to typed fields: a dot view, an icon and three text views for
 * title, description and time. inflate passes the inflated root to bind. bind resolves the five
 * children in order and returns a binding only when all exist; otherwise it throws a
 * NullPointerException naming the missing id. The root must be a ConstraintLayout, and every field
 * is final.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMessageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View dotView;

    public final TextView itemDescriptionTextView;

    public final ImageView itemDetailIcon;

    public final TextView itemTimeTextView;

    public final TextView itemTitleTextView;

    /**
     * Private; instances are made only by bind, after each view has been checked for null.
     */
    private ItemMessageBinding(ConstraintLayout rootView, View dotView,
            TextView itemDescriptionTextView, ImageView itemDetailIcon,
            TextView itemTimeTextView, TextView itemTitleTextView) {
        this.rootView = rootView;
        this.dotView = dotView;
        this.itemDescriptionTextView = itemDescriptionTextView;
        this.itemDetailIcon = itemDetailIcon;
        this.itemTimeTextView = itemTimeTextView;
        this.itemTitleTextView = itemTitleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout params; attaching is done separately
     * when attachToParent is true, which needs a non-null parent.
     */
    public static ItemMessageBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order fixes which id is reported when several are absent. Example: with dotView
     * present and both itemDescriptionTextView and itemDetailIcon missing, the exception names
     * R.id.itemDescriptionTextView and the icon is never looked up.
     */
    public static ItemMessageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dotView;
            // Kept as a plain View without a cast, so any view class under this id is accepted.
            View dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.itemDescriptionTextView;
            TextView itemDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.itemDetailIcon;
            ImageView itemDetailIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemDetailIcon == null) {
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

            // The root cast happens only after all five children are found.
            return new ItemMessageBinding((ConstraintLayout) rootView, dotView,
                    itemDescriptionTextView, itemDetailIcon, itemTimeTextView, itemTitleTextView);
        }
        // id holds the id of the failed lookup and is converted to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
