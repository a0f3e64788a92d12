/*
 * Binds the feedback bottom sheet, which nests one binding for the input step and one for the
 * success step, plus a linear progress indicator, all under a ConstraintLayout root. bind locates
 * each included subtree by ID and hands it to BottomSheetFeedbackInputBinding.bind or
 * BottomSheetFeedbackSuccessBinding.bind. Their checks therefore run inside this one, and a
 * missing child in either aborts this bind too. Callers reach the inner views through the two
 * nested binding fields.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.evvenia.luca.R;

public final class BottomSheetFeedbackBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout feedbackBottomSheetRootView;

    /**
     * A binding rather than a view; the included subtree itself is available through its getRoot.
     */
    public final BottomSheetFeedbackInputBinding feedbackInputBottomSheetRootView;

    public final BottomSheetFeedbackSuccessBinding feedbackSuccessBottomSheetRootView;

    public final LinearProgressIndicator loadingIndicator;

    @NonNull
    public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches afterwards, so bind always receives the layout root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.bottom_sheet_feedback, parent, false);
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

    private BottomSheetFeedbackBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout feedbackBottomSheetRootView,
        @NonNull BottomSheetFeedbackInputBinding feedbackInputBottomSheetRootView,
        @NonNull BottomSheetFeedbackSuccessBinding feedbackSuccessBottomSheetRootView,
        @NonNull LinearProgressIndicator loadingIndicator) {
        this.rootView = rootView;
        this.feedbackBottomSheetRootView = feedbackBottomSheetRootView;
        this.feedbackInputBottomSheetRootView = feedbackInputBottomSheetRootView;
        this.feedbackSuccessBottomSheetRootView = feedbackSuccessBottomSheetRootView;
        this.loadingIndicator = loadingIndicator;
    }

    @NonNull
    public static BottomSheetFeedbackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any ID is checked.
            ConstraintLayout feedbackBottomSheetRootView = (ConstraintLayout) rootView;
            id = R.id.feedbackInputBottomSheetRootView;
            // Fetched as a plain View; its type is only checked inside the nested bind, which
            // casts it to ConstraintLayout.
            View feedbackInputBottomSheetContentTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackInputBottomSheetContentTextView == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException naming its own missing child;
            // for example, a missing messageEditText aborts here, before the success subtree or
            // loadingIndicator is looked up.
            BottomSheetFeedbackInputBinding feedbackInputBottomSheetRootView = BottomSheetFeedbackInputBinding.bind(feedbackInputBottomSheetContentTextView);

            id = R.id.feedbackSuccessBottomSheetRootView;
            View feedbackSuccessBottomSheetContentTextView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackSuccessBottomSheetContentTextView == null) {
                break missingId;
            }
            // Same nesting as the input step: the success subtree must contain all of its own
            // required children, or the nested bind throws.
            BottomSheetFeedbackSuccessBinding feedbackSuccessBottomSheetRootView = BottomSheetFeedbackSuccessBinding.bind(feedbackSuccessBottomSheetContentTextView);

            id = R.id.loadingIndicator;
            LinearProgressIndicator loadingIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            return new BottomSheetFeedbackBinding((ConstraintLayout) rootView, feedbackBottomSheetRootView,
                feedbackInputBottomSheetRootView, feedbackSuccessBottomSheetRootView, loadingIndicator);
        }
        // Reached only after a break, so id names the last ID tried at this level, never a child
        // missing inside a nested binding, since those throw from the nested bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
