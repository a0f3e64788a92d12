/*
 * Binds the item_guest layout's two text views to typed fields. inflate hands the inflated root to
 * bind, which fails with a NullPointerException naming the first id it cannot find.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemGuestBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView guestNameTextView;

    public final TextView guestNumberTextView;

    private ItemGuestBinding(ConstraintLayout rootView, TextView guestNameTextView,
            TextView guestNumberTextView) {
        this.rootView = rootView;
        this.guestNameTextView = guestNameTextView;
        this.guestNumberTextView = guestNumberTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemGuestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent only shapes the layout params, then adds the
     * root when attachToParent is true. In that case parent must be non-null.
     */
    public static ItemGuestBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The name view is checked before the number view, so if both are absent the exception names
     * guestNameTextView. The root is cast to ConstraintLayout only after both are found.
     */
    public static ItemGuestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.guestNameTextView;
            TextView guestNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guestNameTextView == null) {
                break missingId;
            }

            id = R.id.guestNumberTextView;
            TextView guestNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (guestNumberTextView == null) {
                break missingId;
            }

            return new ItemGuestBinding((ConstraintLayout) rootView, guestNameTextView, guestNumberTextView);
        }
        // id still holds the id whose lookup returned null; it is turned into a resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
