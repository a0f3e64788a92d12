/*
 * Wraps a day selection item whose whole layout is a single TextView, so the binding holds only
 * that root and needs no child lookups.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class DaySelectionItemBinding implements ViewBinding {

    private final TextView rootView;

    private DaySelectionItemBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static DaySelectionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DaySelectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.day_selection_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child id to report, a null root gets its own message; a root that is not a TextView
     * throws ClassCastException at the cast.
     */
    public static DaySelectionItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DaySelectionItemBinding((TextView) rootView);
    }
}
