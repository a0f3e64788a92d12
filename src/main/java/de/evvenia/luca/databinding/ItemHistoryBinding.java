/*
 * Binds the views of the item_history layout to typed fields. Some are specific widget types;
 * others, such as dotView, topLineView and bottomLineView, are held as plain View. inflate passes
 * the inflated root to bind. bind resolves all ten children in a fixed order and builds the
 * binding only when none is missing. The root must be a ConstraintLayout. All fields are final, so
 * one binding stays tied to one inflated tree.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHistoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Barrier barrier;

    public final View bottomLineView;

    public final CheckBox checkbox;

    public final View dotView;

    public final TextView itemDescriptionTextView;

    public final ImageView itemImageView;

    public final TextView itemTimeTextView;

    public final ImageView itemTitleImageView;

    public final TextView itemTitleTextView;

    public final View topLineView;

    /**
     * Private; bind is the only caller and has already ensured no argument is null.
     */
    private ItemHistoryBinding(ConstraintLayout rootView, Barrier barrier,
            View bottomLineView, CheckBox checkbox, View dotView,
            TextView itemDescriptionTextView, ImageView itemImageView,
            TextView itemTimeTextView, ImageView itemTitleImageView,
            TextView itemTitleTextView, View topLineView) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.bottomLineView = bottomLineView;
        this.checkbox = checkbox;
        this.dotView = dotView;
        this.itemDescriptionTextView = itemDescriptionTextView;
        this.itemImageView = itemImageView;
        this.itemTimeTextView = itemTimeTextView;
        this.itemTitleImageView = itemTitleImageView;
        this.itemTitleTextView = itemTitleTextView;
        this.topLineView = topLineView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here so the method can return the item root. The manual addView
     * then attaches it when asked, which requires a non-null parent.
     */
    public static ItemHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id, looks up the view and breaks out on null, so the error path always knows
     * which id failed. The ten lookups run in field order; the first missing one is reported and
     * the rest are never tried. Example: with barrier and bottomLineView present but checkbox
     * absent, the exception names R.id.checkbox.
     */
    public static ItemHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            // A Barrier is a ConstraintLayout helper but is still a view in the tree, so it is
            // found by id like the others.
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.bottomLineView;
            // No cast, so any view class under this id is accepted. Only a missing view fails
            // here, never a type mismatch.
            View bottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineView == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.dotView;
            View dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.itemDescriptionTextView;
            TextView itemDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.itemImageView;
            ImageView itemImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemImageView == null) {
                break missingId;
            }

            id = R.id.itemTimeTextView;
            TextView itemTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTimeTextView == null) {
                break missingId;
            }

            id = R.id.itemTitleImageView;
            ImageView itemTitleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitleImageView == null) {
                break missingId;
            }

            id = R.id.itemTitleTextView;
            TextView itemTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTitleTextView == null) {
                break missingId;
            }

            id = R.id.topLineView;
            View topLineView = ViewBindings.findChildViewById(rootView, id);
            if (topLineView == null) {
                break missingId;
            }

            // The root cast comes last, after all children are known to exist.
            return new ItemHistoryBinding((ConstraintLayout) rootView, barrier, bottomLineView,
                    checkbox, dotView, itemDescriptionTextView, itemImageView, itemTimeTextView,
                    itemTitleImageView, itemTitleTextView, topLineView);
        }
        // Only reached through a break; the resource name of the failing id goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
