/*
 * Binds the add-child button layout, whose root LinearLayout doubles as the addChildLayout field,
 * and checks that its single required TextView child exists. inflate creates the view and passes
 * it to bind, which either returns the filled binding or throws naming the missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class AddChildButtonBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final LinearLayout addChildLayout;

    public final TextView addChildTextView;

    private AddChildButtonBinding(
            LinearLayout rootView,
            LinearLayout addChildLayout,
            TextView addChildTextView
    ) {
        this.rootView = rootView;
        this.addChildLayout = addChildLayout;
        this.addChildTextView = addChildTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AddChildButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddChildButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the layout's own root comes back; addView attaches it when
        // requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.add_child_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddChildButtonBinding bind(View rootView) {
        // The root itself is the add-child layout, so rootView and addChildLayout are the same
        // object. This cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException first.
        LinearLayout addChildLayout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.addChildTextView;
            TextView addChildTextView = rootView.findViewById(id);
            if (addChildTextView == null) {
                break missingId;
            }

            return new AddChildButtonBinding((LinearLayout) rootView, addChildLayout,
                    addChildTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
