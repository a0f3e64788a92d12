/*
 * Holds typed references to the experience-detail image item: a frame root and the single image
 * view inside it. Both inflate methods finish in bind. bind finds the image by id and builds the
 * instance, or throws an error naming that id when the image is absent.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

public final class ItemExperienceDetailImageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public static ItemExperienceDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExperienceDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand afterwards means bind always receives the
        // item's own root, not the parent.
        View root = inflater.inflate(R.layout.item_experience_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ItemExperienceDetailImageBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public static ItemExperienceDetailImageBinding bind(@NonNull View rootView) {
        // A missing required child view is reported below.
        int id;
        // With only one required child, any break out of this block means the image view was not
        // found.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root must be a FrameLayout; the cast throws ClassCastException for any other
            // root type.
            return new ItemExperienceDetailImageBinding((FrameLayout) rootView, imageView);
        }
        // Reached only through the break above, so id here is always the image view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
