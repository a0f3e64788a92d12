/*
 * Binds a venue detail information item's icon image and text view. inflate requires a parent,
 * adds the layout's views into it, and binds that parent, so getRoot returns the caller's
 * container and the lookups search beneath it. bind finds the icon first, then the text, and
 * throws naming the first ID not found. It can also be called directly on any view that already
 * holds both IDs.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ViewVenueDetailsInformationItemBinding implements ViewBinding {
    /**
     * Whatever view was passed to bind; after inflate this is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView textView;

    private ViewVenueDetailsInformationItemBinding(@NonNull View rootView,
            @NonNull ImageView iconImageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVenueDetailsInformationItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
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

            // The root is stored without a cast, so any View type can serve as the root.
            return new ViewVenueDetailsInformationItemBinding(rootView, iconImageView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewVenueDetailsInformationItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This runtime check rejects a null despite the annotation and reports the parameter name
        // before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The view is attached to parent during inflation; the result is not kept because bind
        // then searches from parent.
        inflater.inflate(R.layout.view_venue_details_information_item, parent);
        return bind(parent);
    }
}
