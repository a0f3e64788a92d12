/*
 * Holds typed references to one page of the what-is-new layout: a title text, a description text
 * and a header image. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up the three children in a fixed order and creates the binding only when all are present;
 * otherwise it throws with the resource name of the first one missing.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWhatIsNewPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView actionBarTitleTextView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final ImageView whatIsNewHeaderImage;

    private FragmentWhatIsNewPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView actionBarTitleTextView, @NonNull TextView descriptionTextView,
            @NonNull ImageView whatIsNewHeaderImage) {
        this.rootView = rootView;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.descriptionTextView = descriptionTextView;
        this.whatIsNewHeaderImage = whatIsNewHeaderImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWhatIsNewPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout parameters are not resolved and the
        // caller must add the root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWhatIsNewPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root; if attachToParent is true,
        // parent.addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_what_is_new_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWhatIsNewPageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            // Checked first, so when both text views are absent the reported id is this one rather
            // than descriptionTextView.
            id = R.id.actionBarTitleTextView;
            TextView actionBarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionBarTitleTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.whatIsNewHeaderImage;
            ImageView whatIsNewHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (whatIsNewHeaderImage == null) {
                break missingId;
            }

            // Built only after all three lookups succeeded; the root must be a ConstraintLayout,
            // or this cast throws ClassCastException.
            return new FragmentWhatIsNewPageBinding((ConstraintLayout) rootView,
                    actionBarTitleTextView, descriptionTextView, whatIsNewHeaderImage);
        }
        // Resolves the id of the first missing view into its full resource name so the exception
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
