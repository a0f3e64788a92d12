/*
 * Ties the fragment_luca_id_consent layout to typed fields: an action button, two text views, a
 * progress bar, and a field that refers to the root layout itself. The inflate methods inflate the
 * layout and call bind. bind looks up the four child views by id and builds the object only if all
 * of them exist; otherwise it throws an exception naming the first missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

public final class FragmentLucaIdConsentBinding implements ViewBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView consentDescriptionTextView;

    @NonNull
    public final TextView consentTitleTextView;

    /**
     * Always the same object as rootView, because bind fills it from the root instead of searching
     * for it. getRoot and this field therefore return one instance.
     */
    @NonNull
    public final ConstraintLayout fragmentLucaIdConsent;

    @NonNull
    public final ProgressBar loadingSpinner;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The two TextView parameters share a type, so their order must match the call in bind.
     */
    private FragmentLucaIdConsentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton,
            @NonNull TextView consentDescriptionTextView,
            @NonNull TextView consentTitleTextView,
            @NonNull ConstraintLayout fragmentLucaIdConsent,
            @NonNull ProgressBar loadingSpinner) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.consentDescriptionTextView = consentDescriptionTextView;
        this.consentTitleTextView = consentTitleTextView;
        this.fragmentLucaIdConsent = fragmentLucaIdConsent;
        this.loadingSpinner = loadingSpinner;
    }

    @NonNull
    public static FragmentLucaIdConsentBinding bind(@NonNull View rootView) {
        // Records the id of each search. The root alias is never looked up, so it cannot be
        // reported as missing.
        int id;
        // A failed lookup at any step falls out of the nested ifs to the shared error path.
        missingId: {
            id = R.id.actionButton;
            MaterialButton _actionButton = ViewBindings.findChildViewById(rootView, id);
            if (_actionButton != null) {
                id = R.id.consentDescriptionTextView;
                TextView _consentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
                if (_consentDescriptionTextView != null) {
                    id = R.id.consentTitleTextView;
                    TextView _consentTitleTextView = ViewBindings.findChildViewById(rootView, id);
                    if (_consentTitleTextView != null) {
                        // The root view itself is the fragmentLucaIdConsent layout
                        ConstraintLayout _fragmentLucaIdConsent = (ConstraintLayout) rootView;
                        // The id being searched moves straight from consentTitleTextView to
                        // loadingSpinner, because the root alias above involves no search.
                        id = R.id.loadingSpinner;
                        ProgressBar _loadingSpinner = ViewBindings.findChildViewById(rootView, id);
                        if (_loadingSpinner != null) {
                            // The same root object is passed twice, once as rootView and once as
                            // fragmentLucaIdConsent.
                            return new FragmentLucaIdConsentBinding((ConstraintLayout) rootView, _actionButton, _consentDescriptionTextView, _consentTitleTextView, _fragmentLucaIdConsent, _loadingSpinner);
                        }
                    }
                }
            }
            break missingId;
        }
        // For example, if loadingSpinner is absent, the message ends in id/loadingSpinner, and all
        // three earlier lookups have already succeeded.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static FragmentLucaIdConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLucaIdConsentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attachment is done by the next step
        // if requested.
        View view = inflater.inflate(R.layout.fragment_luca_id_consent, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root, which is the same object as fragmentLucaIdConsent.
        return rootView;
    }
}
