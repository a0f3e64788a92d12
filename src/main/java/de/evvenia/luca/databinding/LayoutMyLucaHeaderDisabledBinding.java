/*
 * Binds a header layout variant with seven child views, one of them a MaterialButton, to typed
 * final fields of a single object. inflate creates the tree and forwards its root to bind, while
 * bind alone serves trees inflated elsewhere. Lookups run in a fixed order and stop at the first
 * missing id, which is reported in a NullPointerException, so no partially filled object is
 * returned.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMyLucaHeaderDisabledBinding implements ViewBinding {
    /**
     * Set from the view handed to bind after a cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;

    public final MaterialButton activateAccountButton;

    public final ImageView headerBackgroundImageView;

    public final TextView headerSubtitleTextView;

    public final TextView headerTitleTextView;

    public final TextView pointsBalanceAmountTextView;

    public final ImageView pointsBalanceAmountUnitImageView;

    public final ImageView settingsButton;

    /**
     * Reached only from bind with seven non-null children, so callers may use the fields without
     * null checks.
     */
    private LayoutMyLucaHeaderDisabledBinding(ConstraintLayout rootView,
            MaterialButton activateAccountButton, ImageView headerBackgroundImageView,
            TextView headerSubtitleTextView, TextView headerTitleTextView,
            TextView pointsBalanceAmountTextView, ImageView pointsBalanceAmountUnitImageView,
            ImageView settingsButton) {
        this.rootView = rootView;
        this.activateAccountButton = activateAccountButton;
        this.headerBackgroundImageView = headerBackgroundImageView;
        this.headerSubtitleTextView = headerSubtitleTextView;
        this.headerTitleTextView = headerTitleTextView;
        this.pointsBalanceAmountTextView = pointsBalanceAmountTextView;
        this.pointsBalanceAmountUnitImageView = pointsBalanceAmountUnitImageView;
        this.settingsButton = settingsButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and no attachment.
     */
    public static LayoutMyLucaHeaderDisabledBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMyLucaHeaderDisabledBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root instead of parent, which is what
        // bind must receive.
        View root = inflater.inflate(R.layout.layout_my_luca_header_disabled, parent, false);
        if (attachToParent) {
            // parent may be null only when attachToParent is false; otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMyLucaHeaderDisabledBinding bind(View rootView) {
        int id;
        // Before each lookup id takes the next required id; the first null result jumps past the
        // return with id still naming that view.
        missingId: {
            id = R.id.activateAccountButton;
            // Searches below rootView for the id; a matching view that is not a MaterialButton
            // fails the cast with ClassCastException rather than the null check.
            MaterialButton activateAccountButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (activateAccountButton == null) {
                break missingId;
            }
            id = R.id.headerBackgroundImageView;
            ImageView headerBackgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerBackgroundImageView == null) {
                break missingId;
            }
            id = R.id.headerSubtitleTextView;
            TextView headerSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitleTextView == null) {
                break missingId;
            }
            id = R.id.headerTitleTextView;
            TextView headerTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitleTextView == null) {
                break missingId;
            }
            id = R.id.pointsBalanceAmountTextView;
            TextView pointsBalanceAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pointsBalanceAmountTextView == null) {
                break missingId;
            }
            id = R.id.pointsBalanceAmountUnitImageView;
            ImageView pointsBalanceAmountUnitImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pointsBalanceAmountUnitImageView == null) {
                break missingId;
            }
            id = R.id.settingsButton;
            ImageView settingsButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            // The root is cast, not searched for; a root that is not a ConstraintLayout raises
            // ClassCastException once all seven children were found.
            return new LayoutMyLucaHeaderDisabledBinding((ConstraintLayout) rootView, activateAccountButton, headerBackgroundImageView, headerSubtitleTextView, headerTitleTextView, pointsBalanceAmountTextView, pointsBalanceAmountUnitImageView, settingsButton);
        }
        // Example: if only settingsButton is absent, the six earlier checks pass, id ends as
        // R.id.settingsButton, and its resource name, such as package:id/settingsButton, is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
