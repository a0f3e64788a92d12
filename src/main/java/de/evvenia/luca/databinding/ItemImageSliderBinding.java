/*
 * Binds the item_image_slider layout, a FrameLayout root holding one ImageView, to a typed field.
 * inflate passes the root to bind, which throws a NullPointerException naming the id if the image
 * view is missing.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ItemImageSliderBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView imageView;

    private ItemImageSliderBinding(FrameLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemImageSliderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned binding wraps the item root. It then adds the
     * root to parent when attachToParent is true, which requires a non-null parent.
     */
    public static ItemImageSliderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one child is required, so the missing-id path can only ever report R.id.imageView. The
     * root is cast to FrameLayout after the lookup succeeds.
     */
    public static ItemImageSliderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new ItemImageSliderBinding((FrameLayout) rootView, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
