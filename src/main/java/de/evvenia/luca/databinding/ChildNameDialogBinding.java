/*
 * Binds the child-name dialog, a ScrollView holding first- and last-name input layouts and a
 * primary action button. inflate creates the layout and passes its root to bind. bind checks the
 * three children in order and either builds the binding or throws naming the first missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ChildNameDialogBinding implements ViewBinding {

    private final ScrollView rootView;

    /**
     * These fields are TextInputLayout wrappers rather than the text fields themselves; the
     * entered text is reached through their getEditText().
     */
    public final TextInputLayout firstNameLayout;

    public final TextInputLayout lastNameLayout;

    public final MaterialButton primaryActionButton;

    private ChildNameDialogBinding(
            ScrollView rootView,
            TextInputLayout firstNameLayout,
            TextInputLayout lastNameLayout,
            MaterialButton primaryActionButton
    ) {
        this.rootView = rootView;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.primaryActionButton = primaryActionButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ChildNameDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach stays false during inflation so the ScrollView root is what bind receives. When
     * attachToParent is true, the root is added afterwards and parent must be non-null.
     */
    public static ChildNameDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.child_name_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChildNameDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.firstNameLayout;
            TextInputLayout firstNameLayout = rootView.findViewById(id);
            if (firstNameLayout == null) {
                break missingId;
            }

            id = R.id.lastNameLayout;
            TextInputLayout lastNameLayout = rootView.findViewById(id);
            if (lastNameLayout == null) {
                break missingId;
            }

            id = R.id.primaryActionButton;
            MaterialButton primaryActionButton = rootView.findViewById(id);
            if (primaryActionButton == null) {
                break missingId;
            }

            return new ChildNameDialogBinding((ScrollView) rootView, firstNameLayout,
                    lastNameLayout, primaryActionButton);
        }
        // Example: without lastNameLayout, id is left at R.id.lastNameLayout and its resource name
        // ends the exception message; primaryActionButton is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
