/*
 * Binds a layout inflated into a caller-supplied container: an image view used to copy a token, a
 * spacer, and the token's text view. inflate rejects a null parent, inflates the layout into it,
 * and passes that parent to bind, so the container becomes the binding's root. bind locates the
 * three views in a fixed order and throws on the first one it cannot find, so a constructed
 * binding always holds all three. The Space is bound as well even though it displays nothing, so
 * callers can adjust it, for example by changing its visibility.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCopyTokenHorizontalBinding implements ViewBinding {
    /**
     * The container given to inflate, typed as View because its concrete class is not fixed.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView copyTokenImageView;

    /**
     * A Space occupies layout room without drawing anything. It is still required, so removing it
     * from the layout would make bind throw.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tokenTextView;

    private ViewCopyTokenHorizontalBinding(@NonNull View rootView,
            @NonNull ImageView copyTokenImageView, @NonNull Space space,
            @NonNull TextView tokenTextView) {
        this.rootView = rootView;
        this.copyTokenImageView = copyTokenImageView;
        this.space = space;
        this.tokenTextView = tokenTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCopyTokenHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            // Rejects null with the message "parent" before anything is inflated.
            throw new NullPointerException("parent");
        }
        // The inflated views are added as children of parent by this two-argument call.
        inflater.inflate(R.layout.view_copy_token_horizontal, parent);
        // bind receives the parent, so the lookups search all of its descendants, not just the
        // views just inflated.
        return bind(parent);
    }

    @NonNull
    public static ViewCopyTokenHorizontalBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order copy image, space, token text. id always holds the ID of the
        // lookup in progress, so the break path knows which view failed.
        missingId: {
            id = R.id.copyTokenImageView;
            ImageView copyTokenImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (copyTokenImageView == null) {
                break missingId;
            }

            id = R.id.space;
            // A view with this ID that is not a Space causes a ClassCastException here rather than
            // the missing-view error.
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tokenTextView;
            TextView tokenTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tokenTextView == null) {
                break missingId;
            }

            return new ViewCopyTokenHorizontalBinding(rootView, copyTokenImageView, space, tokenTextView);
        }
        // For example, if only tokenTextView is absent, the first two lookups succeed and the
        // message names tokenTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
