/*
 * Gives typed access to the views of the layout_reservations_empty layout, whose root must be a
 * NestedScrollView. Either inflate overload builds the tree from that layout and passes it to
 * bind. bind looks up seven child views by id in a fixed order. It builds an immutable binding
 * only when every lookup succeeds; otherwise it throws, naming the first id that was not found.
 * Callers reach the scroll container through getRoot and the children through the public final
 * fields.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.myluca.hotlocations.HotLocationsViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private and every field is final, so bind is the only way to obtain an
 * instance, and its references never change.
 */
public final class LayoutReservationsEmptyBinding implements ViewBinding {

    /**
     * Comes from a cast of the inflated root in bind, so getRoot returns the exact view that was
     * inflated or bound.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final HotLocationsViewPager hotLocationsViewPager;

    /**
     * Found by id like the other children. As a ConstraintLayout helper, a Group applies its
     * visibility to the views it references.
     */
    @NonNull
    public final Group hotLocationsViewPagerGroup;

    @NonNull
    public final TextView hotLocationsViewPagerTitleTextView;

    @NonNull
    public final ImageView reservationsImageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final MaterialButton viewAllButton;

    private LayoutReservationsEmptyBinding(@NonNull NestedScrollView rootView,
                                           @NonNull TextView descriptionTextView, @NonNull HotLocationsViewPager hotLocationsViewPager,
                                           @NonNull Group hotLocationsViewPagerGroup,
                                           @NonNull TextView hotLocationsViewPagerTitleTextView,
                                           @NonNull ImageView reservationsImageView, @NonNull TextView titleTextView,
                                           @NonNull MaterialButton viewAllButton) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.hotLocationsViewPager = hotLocationsViewPager;
        this.hotLocationsViewPagerGroup = hotLocationsViewPagerGroup;
        this.hotLocationsViewPagerTitleTextView = hotLocationsViewPagerTitleTextView;
        this.reservationsImageView = reservationsImageView;
        this.titleTextView = titleTextView;
        this.viewAllButton = viewAllButton;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReservationsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReservationsEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the layout root instead of the parent, which
        // bind requires. The parent contributes only layout params.
        View root = inflater.inflate(R.layout.layout_reservations_empty, parent, false);
        // With attachToParent true, parent must be non-null; it is dereferenced without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a tree attached just above stays in parent.
        return bind(root);
    }

    @NonNull
    public static LayoutReservationsEmptyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported after the block.
        int id;
        // The first null lookup leaves the block with break, carrying its id. The return inside
        // the block is the only way past the throw.
        missingId:
        {
            id = R.id.descriptionTextView;
            // The order of these lookups decides which id is reported. For example, if
            // titleTextView and viewAllButton are both missing, only titleTextView is named,
            // because it is checked first.
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.hotLocationsViewPager;
            HotLocationsViewPager hotLocationsViewPager = ViewBindings.findChildViewById(rootView, id);
            if (hotLocationsViewPager == null) {
                break missingId;
            }

            id = R.id.hotLocationsViewPagerGroup;
            Group hotLocationsViewPagerGroup = ViewBindings.findChildViewById(rootView, id);
            if (hotLocationsViewPagerGroup == null) {
                break missingId;
            }

            id = R.id.hotLocationsViewPagerTitleTextView;
            TextView hotLocationsViewPagerTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (hotLocationsViewPagerTitleTextView == null) {
                break missingId;
            }

            id = R.id.reservationsImageView;
            ImageView reservationsImageView = ViewBindings.findChildViewById(rootView, id);
            if (reservationsImageView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.viewAllButton;
            MaterialButton viewAllButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAllButton == null) {
                break missingId;
            }

            // The cast to NestedScrollView happens only after all seven lookups succeed, so a root
            // of the wrong type fails with ClassCastException rather than the missing-view
            // message.
            return new LayoutReservationsEmptyBinding((NestedScrollView) rootView, descriptionTextView,
                    hotLocationsViewPager, hotLocationsViewPagerGroup, hotLocationsViewPagerTitleTextView,
                    reservationsImageView, titleTextView, viewAllButton);
        }
        // Resolves the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
