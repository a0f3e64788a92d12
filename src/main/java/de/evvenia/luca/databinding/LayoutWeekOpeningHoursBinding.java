/*
 * Holds typed references to seven ValueStatementItemView rows, one per weekday, inside a
 * LinearLayout root, so callers can fill in a week's opening hours. inflate inflates the layout
 * detached, optionally adds it to a parent, and passes the new root to bind. bind checks all seven
 * rows before building the object, so a caller either gets every row or an exception naming the
 * absent one. Fields and lookups follow alphabetical order of the day names, not calendar order,
 * so code that walks the week must pick the fields explicitly rather than rely on their
 * declaration order.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.compound.ValueStatementItemView;

import androidx.viewbinding.ViewBinding;

public final class LayoutWeekOpeningHoursBinding implements ViewBinding {
    /**
     * The LinearLayout the rows live in. Unlike some other layouts, it has no second public alias.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ValueStatementItemView fridayValueStatementItemView;

    @NonNull
    public final ValueStatementItemView mondayValueStatementItemView;

    @NonNull
    public final ValueStatementItemView saturdayValueStatementItemView;

    @NonNull
    public final ValueStatementItemView sundayValueStatementItemView;

    @NonNull
    public final ValueStatementItemView thursdayValueStatementItemView;

    @NonNull
    public final ValueStatementItemView tuesdayValueStatementItemView;

    @NonNull
    public final ValueStatementItemView wednesdayValueStatementItemView;

    /**
     * Parameters arrive in alphabetical day order (friday, monday, saturday, sunday, thursday,
     * tuesday, wednesday), and the constructor copies them straight into the matching fields.
     */
    private LayoutWeekOpeningHoursBinding(@NonNull LinearLayout rootView,
            @NonNull ValueStatementItemView fridayValueStatementItemView,
            @NonNull ValueStatementItemView mondayValueStatementItemView,
            @NonNull ValueStatementItemView saturdayValueStatementItemView,
            @NonNull ValueStatementItemView sundayValueStatementItemView,
            @NonNull ValueStatementItemView thursdayValueStatementItemView,
            @NonNull ValueStatementItemView tuesdayValueStatementItemView,
            @NonNull ValueStatementItemView wednesdayValueStatementItemView) {
        this.rootView = rootView;
        this.fridayValueStatementItemView = fridayValueStatementItemView;
        this.mondayValueStatementItemView = mondayValueStatementItemView;
        this.saturdayValueStatementItemView = saturdayValueStatementItemView;
        this.sundayValueStatementItemView = sundayValueStatementItemView;
        this.thursdayValueStatementItemView = thursdayValueStatementItemView;
        this.tuesdayValueStatementItemView = tuesdayValueStatementItemView;
        this.wednesdayValueStatementItemView = wednesdayValueStatementItemView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWeekOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is unattached and its XML layout parameters are
        // not applied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWeekOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached so that root is the LinearLayout itself. parent,
        // if present, is only used for layout parameters until addView below.
        View root = inflater.inflate(R.layout.layout_week_opening_hours, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true fails here with an exception from
            // the call on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWeekOpeningHoursBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so the break target knows which row was missing. Lookups run
        // from friday through wednesday in alphabetical order and stop at the first miss.
        missingId: {
            id = R.id.fridayValueStatementItemView;
            // findChildViewById searches the views below rootView for this ID and returns null
            // when none matches, which leads to the break.
            ValueStatementItemView fridayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
            if (fridayValueStatementItemView == null) {
                break missingId;
            }

            id = R.id.mondayValueStatementItemView;
            // If both monday and sunday were missing, this check fails first. The exception would
            // then name mondayValueStatementItemView and never mention sunday.
            ValueStatementItemView mondayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
            if (mondayValueStatementItemView == null) {
                break missingId;
            }

            id = R.id.saturdayValueStatementItemView;
            ValueStatementItemView saturdayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
            if (saturdayValueStatementItemView == null) {
                break missingId;
            }

            id = R.id.sundayValueStatementItemView;
            ValueStatementItemView sundayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
            if (sundayValueStatementItemView == null) {
                break missingId;
            }

            id = R.id.thursdayValueStatementItemView;
            ValueStatementItemView thursdayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
            if (thursdayValueStatementItemView == null) {
                break missingId;
            }

            id = R.id.tuesdayValueStatementItemView;
            ValueStatementItemView tuesdayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
            if (tuesdayValueStatementItemView == null) {
                break missingId;
            }

            id = R.id.wednesdayValueStatementItemView;
            ValueStatementItemView wednesdayValueStatementItemView = (ValueStatementItemView) ViewBindings.findChildViewById(rootView, id);
            if (wednesdayValueStatementItemView == null) {
                break missingId;
            }

            // Reached only when all seven rows were found. Casting the root throws
            // ClassCastException if it is not a LinearLayout.
            return new LayoutWeekOpeningHoursBinding((LinearLayout) rootView, fridayValueStatementItemView, mondayValueStatementItemView, saturdayValueStatementItemView, sundayValueStatementItemView, thursdayValueStatementItemView, tuesdayValueStatementItemView, wednesdayValueStatementItemView);
        }
        // id still holds the ID of the row that failed. getResourceName turns it into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
