/*
 * Binds the health department key screen. Its ConstraintLayout root holds a heading with a back
 * icon and separator, date and issuer label and value pairs, a description, a signed icon and
 * text, a transfer text, a save button, a loading progress bar and a content group. inflate
 * creates the tree and hands it to bind, which resolves all fourteen children in a fixed order and
 * aborts at the first missing one. The finished binding exposes every child as a public final
 * field, so callers read and change the views directly.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHealthDepartmentKeyBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView backImageView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
     * call shows or hides the whole set of views the layout lists for it.
     */
    public final Group contentGroup;

    public final TextView dateTextView;

    public final TextView dateValueTextView;

    public final TextView descriptionTextView;

    public final View headingSeparatorView;

    public final TextView headingTextView;

    public final TextView issuerTextView;

    public final TextView issuerValueTextView;

    /**
     * The progress bar and the content group are separate children; which of them is visible is
     * left to the code that uses the binding.
     */
    public final ProgressBar loadingProgressBar;

    public final MaterialButton saveKeyMaterialButton;

    public final ImageView signedImageView;

    public final TextView signedTextView;

    public final TextView transferKeyTextView;

    /**
     * Only assigns fields. It is private and called from bind only after every argument has been
     * checked as non-null, so no instance holds a missing view.
     */
    private FragmentHealthDepartmentKeyBinding(
            ConstraintLayout rootView,
            ImageView backImageView,
            Group contentGroup,
            TextView dateTextView,
            TextView dateValueTextView,
            TextView descriptionTextView,
            View headingSeparatorView,
            TextView headingTextView,
            TextView issuerTextView,
            TextView issuerValueTextView,
            ProgressBar loadingProgressBar,
            MaterialButton saveKeyMaterialButton,
            ImageView signedImageView,
            TextView signedTextView,
            TextView transferKeyTextView
    ) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.contentGroup = contentGroup;
        this.dateTextView = dateTextView;
        this.dateValueTextView = dateValueTextView;
        this.descriptionTextView = descriptionTextView;
        this.headingSeparatorView = headingSeparatorView;
        this.headingTextView = headingTextView;
        this.issuerTextView = issuerTextView;
        this.issuerValueTextView = issuerValueTextView;
        this.loadingProgressBar = loadingProgressBar;
        this.saveKeyMaterialButton = saveKeyMaterialButton;
        this.signedImageView = signedImageView;
        this.signedTextView = signedTextView;
        this.transferKeyTextView = transferKeyTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHealthDepartmentKeyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed for layout parameters but not attached during inflation, so the
     * returned view is this screen's own root. When attachToParent is true, addView attaches it
     * and parent must not be null.
     */
    public static FragmentHealthDepartmentKeyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_health_department_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHealthDepartmentKeyBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the id whose lookup
        // returned null.
        int id;
        missingId: {
            id = R.id.backImageView;
            ImageView backImageView = rootView.findViewById(id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.contentGroup;
            Group contentGroup = rootView.findViewById(id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.dateTextView;
            TextView dateTextView = rootView.findViewById(id);
            if (dateTextView == null) {
                break missingId;
            }

            id = R.id.dateValueTextView;
            TextView dateValueTextView = rootView.findViewById(id);
            if (dateValueTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = rootView.findViewById(id);
            if (descriptionTextView == null) {
                break missingId;
            }

            // The separator is looked up as a plain View, so any view class carrying this id
            // passes the check.
            id = R.id.headingSeparatorView;
            View headingSeparatorView = rootView.findViewById(id);
            if (headingSeparatorView == null) {
                break missingId;
            }

            id = R.id.headingTextView;
            TextView headingTextView = rootView.findViewById(id);
            if (headingTextView == null) {
                break missingId;
            }

            id = R.id.issuerTextView;
            TextView issuerTextView = rootView.findViewById(id);
            if (issuerTextView == null) {
                break missingId;
            }

            id = R.id.issuerValueTextView;
            TextView issuerValueTextView = rootView.findViewById(id);
            if (issuerValueTextView == null) {
                break missingId;
            }

            id = R.id.loadingProgressBar;
            ProgressBar loadingProgressBar = rootView.findViewById(id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.saveKeyMaterialButton;
            MaterialButton saveKeyMaterialButton = rootView.findViewById(id);
            if (saveKeyMaterialButton == null) {
                break missingId;
            }

            id = R.id.signedImageView;
            ImageView signedImageView = rootView.findViewById(id);
            if (signedImageView == null) {
                break missingId;
            }

            id = R.id.signedTextView;
            TextView signedTextView = rootView.findViewById(id);
            if (signedTextView == null) {
                break missingId;
            }

            id = R.id.transferKeyTextView;
            TextView transferKeyTextView = rootView.findViewById(id);
            if (transferKeyTextView == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null; the cast then requires the
            // root to be a ConstraintLayout, or it throws ClassCastException.
            return new FragmentHealthDepartmentKeyBinding((ConstraintLayout) rootView, backImageView,
                    contentGroup, dateTextView, dateValueTextView, descriptionTextView,
                    headingSeparatorView, headingTextView, issuerTextView, issuerValueTextView,
                    loadingProgressBar, saveKeyMaterialButton, signedImageView, signedTextView,
                    transferKeyTextView);
        }
        // Example: if signedTextView is absent, the first twelve checks pass, id is
        // R.id.signedTextView and transferKeyTextView is never searched. The message reads
        // "Missing required view with ID: " followed by that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
