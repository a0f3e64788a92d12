/*
 * Binds the information bottom sheet: a drag handle, a title and a description text under a
 * LinearLayout root. The inflate overloads build bottom_sheet_information and pass its root to
 * bind, which resolves each child by ID and throws if any is absent. Unlike the
 * ConstraintLayout-rooted sheets, getRoot here returns a LinearLayout.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import de.evvenia.luca.R;

public final class BottomSheetInformationBinding implements ViewBinding {
    /**
     * Same instance as informationBottomSheetRootView.
     */
    private final LinearLayout rootView;

    /**
     * Typed as BottomSheetDragHandleView so callers can use it without casting.
     */
    public final BottomSheetDragHandleView bottomSheetDragHandleView;

    public final TextView descriptionTextView;

    public final LinearLayout informationBottomSheetRootView;

    public final TextView titleTextView;

    @NonNull
    public static BottomSheetInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetInformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the return value is the layout root, then attaches explicitly below
        // when asked; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private BottomSheetInformationBinding(@NonNull LinearLayout rootView,
        @NonNull BottomSheetDragHandleView bottomSheetDragHandleView,
        @NonNull TextView descriptionTextView,
        @NonNull LinearLayout informationBottomSheetRootView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.bottomSheetDragHandleView = bottomSheetDragHandleView;
        this.descriptionTextView = descriptionTextView;
        this.informationBottomSheetRootView = informationBottomSheetRootView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static BottomSheetInformationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottomSheetDragHandleView;
            // Checked first; if the drag handle is absent, id holds R.id.bottomSheetDragHandleView
            // and no other lookup runs.
            BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetDragHandleView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            // Taken from the root with no lookup; a root that is not a LinearLayout throws
            // ClassCastException here, after the handle and description were found.
            LinearLayout informationBottomSheetRootView = (LinearLayout) rootView;

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new BottomSheetInformationBinding((LinearLayout) rootView,
                bottomSheetDragHandleView, descriptionTextView, informationBottomSheetRootView,
                titleTextView);
        }
        // Builds the message from the resource name; for example, a missing titleTextView makes it
        // end with id/titleTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
