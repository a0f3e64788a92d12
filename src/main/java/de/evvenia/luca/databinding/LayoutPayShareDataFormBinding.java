/*
 * Binds the views of a form with two text fields, each inside its own input layout, a title, and
 * cancel and save buttons, to typed fields. inflate creates the tree and passes it to bind. bind
 * looks up seven required children by ID, throws naming the first one missing, and otherwise
 * builds an immutable holder around the root.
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
import com.google.android.material.textfield.TextInputEditText;

import de.evvenia.luca.R;
import de.evvenia.luca.ui.form.FormTextInputLayout;

/**
 * A view binding class for the {@code layout_pay_share_data_form.xml}.
 */
public final class LayoutPayShareDataFormBinding implements ViewBinding {

    /**
     * Only field without a public counterpart; bind casts the given view to ConstraintLayout to
     * fill it, so another root type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText callNameEditText;

    /**
     * Found by its own ID from the root, independent of callNameEditText, so both IDs must exist
     * in the layout.
     */
    @NonNull
    public final FormTextInputLayout callNameLayout;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final TextInputEditText fullNameEditText;

    @NonNull
    public final FormTextInputLayout fullNameLayout;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final TextView titleTextView;

    private LayoutPayShareDataFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText callNameEditText,
            @NonNull FormTextInputLayout callNameLayout,
            @NonNull MaterialButton cancelButton,
            @NonNull TextInputEditText fullNameEditText,
            @NonNull FormTextInputLayout fullNameLayout, @NonNull MaterialButton saveButton,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.callNameEditText = callNameEditText;
        this.callNameLayout = callNameLayout;
        this.cancelButton = cancelButton;
        this.fullNameEditText = fullNameEditText;
        this.fullNameLayout = fullNameLayout;
        this.saveButton = saveButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is detached and has no container layout params.
     */
    @NonNull
    public static LayoutPayShareDataFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPayShareDataFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the returned view is the form's own root,
        // which bind needs; parent still provides layout params.
        View root = inflater.inflate(R.layout.layout_pay_share_data_form, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPayShareDataFormBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds the ID that was not found.
        int id;
        // Every failed null check breaks to the throw below; the constructor call is reached only
        // after all seven views are found.
        missingId: {
            // Checks run in ID name order; if saveButton and titleTextView are both absent, the
            // break happens at saveButton and only that ID is reported.
            id = R.id.callNameEditText;
            TextInputEditText callNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (callNameEditText == null) {
                break missingId;
            }

            id = R.id.callNameLayout;
            FormTextInputLayout callNameLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (callNameLayout == null) {
                break missingId;
            }

            id = R.id.cancelButton;
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.fullNameEditText;
            // A view with this ID of a type other than TextInputEditText raises a
            // ClassCastException instead of the missing-view error.
            TextInputEditText fullNameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (fullNameEditText == null) {
                break missingId;
            }

            id = R.id.fullNameLayout;
            FormTextInputLayout fullNameLayout = (FormTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullNameLayout == null) {
                break missingId;
            }

            id = R.id.saveButton;
            MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is cast again here; it was never looked up, so it cannot be the view
            // reported missing.
            return new LayoutPayShareDataFormBinding((ConstraintLayout) rootView, callNameEditText,
                    callNameLayout, cancelButton, fullNameEditText, fullNameLayout, saveButton,
                    titleTextView);
        }
        // Renders the numeric ID as a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
