/*
 * Binds the views of a confirmation screen, with an image, title, body text and a confirm button,
 * to typed fields. inflate builds the tree and passes it to bind. bind finds four required
 * children, throws naming the first absent one, and returns an immutable holder.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

/**
 * A view binding class for the {@code layout_pay_share_data_success.xml}.
 */
public final class LayoutPayShareDataSuccessBinding implements ViewBinding {

    /**
     * Filled by casting the view given to bind, so the root must be a ConstraintLayout or binding
     * fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bodyTextView;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleTextView;

    private LayoutPayShareDataSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView bodyTextView, @NonNull MaterialButton confirmButton,
            @NonNull ImageView imageView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.confirmButton = confirmButton;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPayShareDataSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is left detached without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayShareDataSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so bind receives the layout's own root instead of
        // parent.
        View root = inflater.inflate(R.layout.layout_pay_share_data_success, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayShareDataSuccessBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error after a break names the missing view.
        int id;
        // Any null lookup jumps to the throw; the return runs only when all four children exist.
        missingId: {
            id = R.id.bodyTextView;
            TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // If both imageView and titleTextView are absent, this check breaks first and the
            // message names imageView.
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new LayoutPayShareDataSuccessBinding((ConstraintLayout) rootView, bodyTextView,
                    confirmButton, imageView, titleTextView);
        }
        // Gives the ID as a package:type/name string so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
