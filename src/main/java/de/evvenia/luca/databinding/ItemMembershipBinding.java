/*
 * Binds the item_membership layout, a MaterialCardView root holding a RelativeLayout and an
 * ImageView, to typed fields. inflate hands the inflated root to bind. bind requires both children
 * and throws a NullPointerException naming the first one it cannot find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMembershipBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final RelativeLayout addMembershipLayout;

    public final ImageView membershipImageView;

    private ItemMembershipBinding(MaterialCardView rootView,
            RelativeLayout addMembershipLayout, ImageView membershipImageView) {
        this.rootView = rootView;
        this.addMembershipLayout = addMembershipLayout;
        this.membershipImageView = membershipImageView;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemMembershipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the card itself is returned. A true attachToParent adds it to
     * parent afterwards and needs parent to be non-null.
     */
    public static ItemMembershipBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * addMembershipLayout is checked first, so when both children are absent the exception names
     * it rather than membershipImageView. Both lookups must succeed before the root is cast.
     */
    public static ItemMembershipBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.addMembershipLayout;
            RelativeLayout addMembershipLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (addMembershipLayout == null) {
                break missingId;
            }

            id = R.id.membershipImageView;
            ImageView membershipImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (membershipImageView == null) {
                break missingId;
            }

            // The root must be a MaterialCardView; any other top-level type throws
            // ClassCastException here.
            return new ItemMembershipBinding((MaterialCardView) rootView, addMembershipLayout,
                    membershipImageView);
        }
        // Reached only by a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
