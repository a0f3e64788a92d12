/*
 * Wraps the views of the expiring-points bottom sheet in final fields: a header image, a title, a
 * content text and a primary action button inside a ConstraintLayout root. inflate builds the view
 * tree from the bottom_sheet_expiring_points layout and passes it to bind, and callers holding an
 * already inflated root can call bind directly. bind checks the four children one by one and
 * throws on the first absent one, so no partially filled binding is ever returned.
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

public final class BottomSheetExpiringPointsBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as expiringPointsBottomSheetRootView because bind
     * passes the root view for both.
     */
    private final ConstraintLayout rootView;

    public final TextView bottomSheetContentTextView;

    public final ShapeableImageView bottomSheetHeaderImageView;

    public final MaterialButton bottomSheetPrimaryActionButton;

    public final TextView bottomSheetTitleTextView;

    public final ConstraintLayout expiringPointsBottomSheetRootView;

    @NonNull
    public static BottomSheetExpiringPointsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching; the caller adds the root to
        // a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetExpiringPointsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; passing true would make inflate
        // return the parent rather than the layout root that bind expects.
        View root = inflater.inflate(R.layout.bottom_sheet_expiring_points, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private BottomSheetExpiringPointsBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView bottomSheetContentTextView,
        @NonNull ShapeableImageView bottomSheetHeaderImageView,
        @NonNull MaterialButton bottomSheetPrimaryActionButton,
        @NonNull TextView bottomSheetTitleTextView,
        @NonNull ConstraintLayout expiringPointsBottomSheetRootView) {
        this.rootView = rootView;
        this.bottomSheetContentTextView = bottomSheetContentTextView;
        this.bottomSheetHeaderImageView = bottomSheetHeaderImageView;
        this.bottomSheetPrimaryActionButton = bottomSheetPrimaryActionButton;
        this.bottomSheetTitleTextView = bottomSheetTitleTextView;
        this.expiringPointsBottomSheetRootView = expiringPointsBottomSheetRootView;
    }

    @NonNull
    public static BottomSheetExpiringPointsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw after it; a full set of
        // views returns from inside it.
        missingId: {
            id = R.id.bottomSheetContentTextView;
            // findChildViewById searches beneath rootView; a null result means the layout lacks
            // this ID, and the id variable keeps it for the error message.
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

            // Assigned from the root without a lookup, so it cannot be missing; the cast fails
            // with ClassCastException if the root is another view type.
            ConstraintLayout expiringPointsBottomSheetRootView = (ConstraintLayout) rootView;

            return new BottomSheetExpiringPointsBinding((ConstraintLayout) rootView,
                bottomSheetContentTextView, bottomSheetHeaderImageView, bottomSheetPrimaryActionButton,
                bottomSheetTitleTextView, expiringPointsBottomSheetRootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resource name appended; for example, a missing
        // title gives a message ending in id/bottomSheetTitleTextView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
