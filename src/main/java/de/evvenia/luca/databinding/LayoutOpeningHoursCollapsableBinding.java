/*
 * Binds a collapsible opening-hours layout to typed fields: seven children found by id, plus the
 * root under two names. inflate creates the tree and calls bind; bind also accepts a tree inflated
 * elsewhere. Lookups follow a fixed order and stop at the first missing id with a
 * NullPointerException, so a returned object has no null field. Two fields use
 * CollapseToggleButton and OpeningHoursView from the ui.compound package, so the layout must hold
 * those classes under their ids.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.CollapseToggleButton;
import de.evvenia.luca.ui.compound.OpeningHoursView;

import androidx.viewbinding.ViewBinding;

public final class LayoutOpeningHoursCollapsableBinding implements ViewBinding {
    /**
     * The root given to bind, cast to ConstraintLayout; returned by getRoot and identical to
     * openingHoursCollapsableRootView.
     */
    private final ConstraintLayout rootView;

    public final ImageView openingClockImageView;

    /**
     * Not looked up: bind stores the root itself here, so this field and rootView are one object.
     */
    public final ConstraintLayout openingHoursCollapsableRootView;

    public final CollapseToggleButton openingHoursCollapseToggleButton;

    public final Group openingHoursGroup;

    public final OpeningHoursView openingHoursListView;

    public final TextView openingStatusHintTextView;

    /**
     * Typed as plain View, so any view class under this id is accepted.
     */
    public final View openingStatusSeparatorView;

    public final TextView openingStatusTextView;

    /**
     * Only bind calls this, after all seven children were found.
     */
    private LayoutOpeningHoursCollapsableBinding(ConstraintLayout rootView,
            ImageView openingClockImageView,
            ConstraintLayout openingHoursCollapsableRootView,
            CollapseToggleButton openingHoursCollapseToggleButton, Group openingHoursGroup,
            OpeningHoursView openingHoursListView, TextView openingStatusHintTextView,
            View openingStatusSeparatorView, TextView openingStatusTextView) {
        this.rootView = rootView;
        this.openingClockImageView = openingClockImageView;
        this.openingHoursCollapsableRootView = openingHoursCollapsableRootView;
        this.openingHoursCollapseToggleButton = openingHoursCollapseToggleButton;
        this.openingHoursGroup = openingHoursGroup;
        this.openingHoursListView = openingHoursListView;
        this.openingStatusHintTextView = openingStatusHintTextView;
        this.openingStatusSeparatorView = openingStatusSeparatorView;
        this.openingStatusTextView = openingStatusTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attachment; the caller must add the returned root to a
     * container.
     */
    public static LayoutOpeningHoursCollapsableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOpeningHoursCollapsableBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment disabled makes the call return the layout's root instead of
        // parent, which bind needs; parent still provides layout params when given.
        View root = inflater.inflate(R.layout.layout_opening_hours_collapsable, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutOpeningHoursCollapsableBinding bind(View rootView) {
        int id;
        // Each step assigns id before searching, so the first null result breaks out with id
        // naming that view.
        missingId: {
            id = R.id.openingClockImageView;
            ImageView openingClockImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (openingClockImageView == null) {
                break missingId;
            }
            // The root is cast here, between the first and second lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException once openingClockImageView was found and
            // before the other ids are checked.
            ConstraintLayout openingHoursCollapsableRootView = (ConstraintLayout) rootView;

            id = R.id.openingHoursCollapseToggleButton;
            CollapseToggleButton openingHoursCollapseToggleButton = (CollapseToggleButton) ViewBindings.findChildViewById(rootView, id);
            if (openingHoursCollapseToggleButton == null) {
                break missingId;
            }
            id = R.id.openingHoursGroup;
            Group openingHoursGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (openingHoursGroup == null) {
                break missingId;
            }
            id = R.id.openingHoursListView;
            OpeningHoursView openingHoursListView = (OpeningHoursView) ViewBindings.findChildViewById(rootView, id);
            if (openingHoursListView == null) {
                break missingId;
            }
            id = R.id.openingStatusHintTextView;
            TextView openingStatusHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (openingStatusHintTextView == null) {
                break missingId;
            }
            id = R.id.openingStatusSeparatorView;
            // No cast: the lookup result is used as it is, so only a missing view can fail this
            // step.
            View openingStatusSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (openingStatusSeparatorView == null) {
                break missingId;
            }
            id = R.id.openingStatusTextView;
            TextView openingStatusTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (openingStatusTextView == null) {
                break missingId;
            }
            // Casting rootView again cannot fail at this point, since the same cast already
            // succeeded above.
            return new LayoutOpeningHoursCollapsableBinding((ConstraintLayout) rootView, openingClockImageView, openingHoursCollapsableRootView, openingHoursCollapseToggleButton, openingHoursGroup, openingHoursListView, openingStatusHintTextView, openingStatusSeparatorView, openingStatusTextView);
        }
        // Example: if openingStatusHintTextView is missing, the fifth lookup breaks with id equal
        // to R.id.openingStatusHintTextView, and the message appends its resource name in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
