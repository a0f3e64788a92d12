/*
 * Gives typed access to the views of the experiences-welcome bottom sheet: a header image, a
 * title, a content text and one primary action button, all under a ConstraintLayout root. Both
 * inflate overloads end in bind, and bind can also be called on a view inflated elsewhere. bind
 * resolves every child by ID in a fixed order and stops at the first absent one, so a binding
 * object only exists when all references are set.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import de.evvenia.luca.R;

public final class BottomSheetExperiencesWelcomeBinding implements ViewBinding {
    /**
     * Backs getRoot; bind hands the same root object to this field and to
     * experienceWelcomeBottomSheetRootView, so the two are always identical.
     */
    private final ConstraintLayout rootView;

    public final TextView bottomSheetContentTextView;

    public final ShapeableImageView bottomSheetHeaderImageView;

    public final MaterialButton bottomSheetPrimaryActionButton;

    public final TextView bottomSheetTitleTextView;

    public final ConstraintLayout experienceWelcomeBottomSheetRootView;

    @NonNull
    public static BottomSheetExperiencesWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root receives no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetExperiencesWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, because attaching inside
        // inflate would return the parent instead of the layout root that bind needs.
        View root = inflater.inflate(R.layout.bottom_sheet_experiences_welcome, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private BottomSheetExperiencesWelcomeBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView bottomSheetContentTextView,
        @NonNull ShapeableImageView bottomSheetHeaderImageView,
        @NonNull MaterialButton bottomSheetPrimaryActionButton,
        @NonNull TextView bottomSheetTitleTextView,
        @NonNull ConstraintLayout experienceWelcomeBottomSheetRootView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.experienceWelcomeBottomSheetRootView = experienceWelcomeBottomSheetRootView;
    }

    @NonNull
    public static BottomSheetExperiencesWelcomeBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break the message below names exactly
        // the missing view.
        int id;
        missingId: {
            id = R.id.bottomSheetContentTextView;
            // A view that exists under this ID but is not a TextView fails this cast with
            // ClassCastException; only a missing view reaches the missing-ID path.
            TextView bottomSheetContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetContentTextView == null) {
                break missingId;
            }

            id = R.id.bottomSheetHeaderImageView;
            ShapeableImageView bottomSheetHeaderImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeaderImageView == null) {
                break missingId;
            }

            id = R.id.bottomSheetPrimaryActionButton;
            MaterialButton bottomSheetPrimaryActionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetPrimaryActionButton == null) {
                break missingId;
            }

            id = R.id.bottomSheetTitleTextView;
            TextView bottomSheetTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitleTextView == null) {
                break missingId;
            }

            // The root is reused as the named root view without any lookup; the cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            ConstraintLayout experienceWelcomeBottomSheetRootView = (ConstraintLayout) rootView;

            return new BottomSheetExperiencesWelcomeBinding((ConstraintLayout) rootView, bottomSheetContentTextView,
                bottomSheetHeaderImageView, bottomSheetPrimaryActionButton, bottomSheetTitleTextView,
                experienceWelcomeBottomSheetRootView);
        }
        // Turns the numeric ID into its resource name in package:type/entry form; for example, if
        // the primary button is absent, id still holds R.id.bottomSheetPrimaryActionButton and the
        // message ends with id/bottomSheetPrimaryActionButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
