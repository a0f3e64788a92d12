/*
 * Gives typed access to the views of the layout_top_sheet layout, whose root must be a
 * ConstraintLayout. inflate builds the tree and hands it to bind. bind looks up the action button,
 * description and icon by id in that order. It returns an immutable binding only when all three
 * are present; otherwise it throws, naming the first one missing.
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

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind through the private constructor, and every field is final.
 */
public final class LayoutTopSheetBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton sheetActionButton;

    @NonNull
    public final TextView sheetDescriptionTextView;

    @NonNull
    public final ImageView sheetIconImageView;

    private LayoutTopSheetBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull MaterialButton sheetActionButton, @NonNull TextView sheetDescriptionTextView,
                                  @NonNull ImageView sheetIconImageView) {
        this.rootView = rootView;
        this.sheetActionButton = sheetActionButton;
        this.sheetDescriptionTextView = sheetDescriptionTextView;
        this.sheetIconImageView = sheetIconImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root for bind; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_top_sheet, parent, false);
        // A true attachToParent needs a non-null parent. The tree is added before bind, so it
        // stays attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopSheetBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // A null lookup breaks out of this block with its id still in id; only the return inside
        // skips the throw.
        missingId:
        {
            // Checked first, so if this button is missing, its id is reported even when the other
            // two are missing as well.
            id = R.id.sheetActionButton;
            MaterialButton sheetActionButton = ViewBindings.findChildViewById(rootView, id);
            if (sheetActionButton == null) {
                break missingId;
            }

            id = R.id.sheetDescriptionTextView;
            TextView sheetDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (sheetDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.sheetIconImageView;
            ImageView sheetIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (sheetIconImageView == null) {
                break missingId;
            }

            // The cast runs only after all three views are found. A root of another type throws
            // ClassCastException here.
            return new LayoutTopSheetBinding((ConstraintLayout) rootView, sheetActionButton,
                    sheetDescriptionTextView, sheetIconImageView);
        }
        // Resolves the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
