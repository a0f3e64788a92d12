/*
 * Binds a label/value pair layout by holding its label and value text views. inflate builds
 * view_value_statement without attaching it, optionally adds it to a parent, and passes it to
 * bind. bind finds both text views by ID beneath the root, label first, and throws naming the
 * first one missing. Otherwise it wraps them with the root in an immutable holder.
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

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ViewValueStatementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView labelTextView;

    @NonNull
    public final TextView valueTextView;

    @NonNull
    public static ViewValueStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left unattached, with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewValueStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.view_value_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewValueStatementBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView labelTextView, @NonNull TextView valueTextView) {
        this.rootView = rootView;
        this.labelTextView = labelTextView;
        this.valueTextView = valueTextView;
    }

    @NonNull
    public static ViewValueStatementBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.labelTextView;
            TextView labelTextView = ViewBindings.findChildViewById(rootView, R.id.labelTextView);
            if (labelTextView == null) {
                break missingId;
            }

            id = R.id.valueTextView;
            TextView valueTextView = ViewBindings.findChildViewById(rootView, R.id.valueTextView);
            if (valueTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ViewValueStatementBinding((ConstraintLayout) rootView, labelTextView,
                    valueTextView);
        }
        // getResourceName yields the package:type/entry form of the ID. For example, a missing
        // value view is reported under its valueTextView entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
