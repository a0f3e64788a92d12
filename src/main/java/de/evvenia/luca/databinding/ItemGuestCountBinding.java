/*
 * Binds the guest-count item layout, giving typed access to its constraint-layout root and the
 * text view that shows the count. The one-argument inflate leaves the view detached. Both inflate
 * paths go through bind, which returns a binding with both references set or throws an error
 * naming the missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

public final class ItemGuestCountBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView guestCountTextView;

    @NonNull
    public static ItemGuestCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuestCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching, then adding the view by hand, keeps the returned root equal
        // to the item view itself rather than the parent.
        View root = inflater.inflate(R.layout.item_guest_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemGuestCountBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView guestCountTextView) {
        this.rootView = rootView;
        this.guestCountTextView = guestCountTextView;
    }

    @NonNull
    public static ItemGuestCountBinding bind(@NonNull View rootView) {
        // A missing required child view is reported below.
        int id;
        // A null lookup breaks out of the block instead of returning, leaving id set for the error
        // message that follows.
        missingId: {
            id = R.id.guestCountTextView;
            TextView guestCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (guestCountTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; another root type throws
            // ClassCastException.
            return new ItemGuestCountBinding((ConstraintLayout) rootView, guestCountTextView);
        }
        // The numeric id is converted to its resource name so the message identifies the view in
        // readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
