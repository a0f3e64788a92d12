/*
 * Binds the days selection dialog: a ScrollView root with an auto-complete day input, a message
 * text and a text input layout. inflate builds the tree and hands it to bind, which resolves the
 * three children in order and returns the binding only if each one exists.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class DaysSelectionDialogBinding implements ViewBinding {

    private final ScrollView rootView;

    /**
     * An AutoCompleteTextView offers choices from an adapter that callers set with setAdapter; the
     * binding sets none itself.
     */
    public final AutoCompleteTextView dayInputAutoCompleteTextView;

    public final TextView messageTextView;

    public final TextInputLayout tanInputLayout;

    private DaysSelectionDialogBinding(
            ScrollView rootView,
            AutoCompleteTextView dayInputAutoCompleteTextView,
            TextView messageTextView,
            TextInputLayout tanInputLayout
    ) {
        this.rootView = rootView;
        this.dayInputAutoCompleteTextView = dayInputAutoCompleteTextView;
        this.messageTextView = messageTextView;
        this.tanInputLayout = tanInputLayout;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static DaysSelectionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly. The returned ScrollView root is added to parent
     * afterwards only when attachToParent is true, and then parent must be non-null.
     */
    public static DaysSelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.days_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress, so a break names the failing view. For example, a layout
     * lacking messageTextView passes the first check, sets id to R.id.messageTextView and throws
     * with that resource name, leaving tanInputLayout unsearched.
     */
    public static DaysSelectionDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dayInputAutoCompleteTextView;
            AutoCompleteTextView dayInputAutoCompleteTextView = rootView.findViewById(id);
            if (dayInputAutoCompleteTextView == null) {
                break missingId;
            }

            id = R.id.messageTextView;
            TextView messageTextView = rootView.findViewById(id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.tanInputLayout;
            TextInputLayout tanInputLayout = rootView.findViewById(id);
            if (tanInputLayout == null) {
                break missingId;
            }

            return new DaysSelectionDialogBinding((ScrollView) rootView,
                    dayInputAutoCompleteTextView, messageTextView, tanInputLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
