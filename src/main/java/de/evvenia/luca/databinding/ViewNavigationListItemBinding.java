/*
 * Holds direct references to the arrow image, icon image and text view of a navigation list item.
 * inflate creates view_navigation_list_item without attaching it, adds it to a parent only on
 * request, and passes the root to bind. bind resolves the three children by ID in a fixed order
 * before calling the private constructor. The first child that cannot be found ends binding with
 * an exception naming its resource, so a returned binding always has all three fields filled.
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

public final class ViewNavigationListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowImageView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public static ViewNavigationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned unattached and gets no layout params from a container, so the
        // caller is responsible for placing it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNavigationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only guides layout param creation here; the actual attach happens in addView
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_navigation_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewNavigationListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrowImageView, @NonNull ImageView iconImageView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.arrowImageView = arrowImageView;
        this.iconImageView = iconImageView;
        this.textView = textView;
    }

    @NonNull
    public static ViewNavigationListItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // Lookups run arrow, then icon, then text, and the first null breaks out. If both the
        // arrow and text views are missing, id still holds the arrow ID at the break, so only that
        // one is reported.
        missingId: {
            id = R.id.arrowImageView;
            ImageView arrowImageView = ViewBindings.findChildViewById(rootView, R.id.arrowImageView);
            if (arrowImageView == null) {
                break missingId;
            }

            id = R.id.iconImageView;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, R.id.iconImageView);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
            if (textView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ViewNavigationListItemBinding((ConstraintLayout) rootView, arrowImageView,
                    iconImageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
