/*
 * Keeps typed references to the seven child views of an error-state header layout and to its
 * ConstraintLayout root. inflate produces the tree and delegates to bind, which can also be used
 * alone on an existing tree. bind resolves the ids one after another and throws a
 * NullPointerException naming the first one it cannot find, so a returned object has every field
 * set.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutMyLucaHeaderErrorBinding implements ViewBinding {
    /**
     * The ConstraintLayout that bind received; getRoot hands it back to callers.
     */
    private final ConstraintLayout rootView;

    public final ImageView headerBackgroundImageView;

    public final TextView headerErrorTextView;

    public final TextView headerTitleTextView;

    /**
     * A ConstraintLayout Group, so changing its visibility affects all the views it references
     * together.
     */
    public final Group pointsBalanceAmountGroup;

    public final TextView pointsBalanceAmountTextView;

    public final ImageView pointsBalanceAmountUnitImageView;

    public final ImageView settingsButton;

    /**
     * Private and only called by bind after each of the seven lookups returned a view.
     */
    private LayoutMyLucaHeaderErrorBinding(ConstraintLayout rootView,
            ImageView headerBackgroundImageView, TextView headerErrorTextView,
            TextView headerTitleTextView, Group pointsBalanceAmountGroup,
            TextView pointsBalanceAmountTextView, ImageView pointsBalanceAmountUnitImageView,
            ImageView settingsButton) {
        this.rootView = rootView;
        this.headerBackgroundImageView = headerBackgroundImageView;
        this.headerErrorTextView = headerErrorTextView;
        this.headerTitleTextView = headerTitleTextView;
        this.pointsBalanceAmountGroup = pointsBalanceAmountGroup;
        this.pointsBalanceAmountTextView = pointsBalanceAmountTextView;
        this.pointsBalanceAmountUnitImageView = pointsBalanceAmountUnitImageView;
        this.settingsButton = settingsButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment; the caller adds the returned root to a
     * container.
     */
    public static LayoutMyLucaHeaderErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMyLucaHeaderErrorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is never requested from the inflater, so the result is the layout's root
        // rather than parent; any given parent still shapes its layout params.
        View root = inflater.inflate(R.layout.layout_my_luca_header_error, parent, false);
        if (attachToParent) {
            // A null parent here, with attachToParent true, throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMyLucaHeaderErrorBinding bind(View rootView) {
        int id;
        // Each lookup first writes its id, so the break carries the missing view's id to the
        // message code after the block.
        missingId: {
            id = R.id.headerBackgroundImageView;
            ImageView headerBackgroundImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerBackgroundImageView == null) {
                break missingId;
            }
            id = R.id.headerErrorTextView;
            TextView headerErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerErrorTextView == null) {
                break missingId;
            }
            id = R.id.headerTitleTextView;
            TextView headerTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitleTextView == null) {
                break missingId;
            }
            id = R.id.pointsBalanceAmountGroup;
            // A Group is an ordinary View in the tree and is found like the other children; a view
            // of another type under this id fails the cast.
            Group pointsBalanceAmountGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (pointsBalanceAmountGroup == null) {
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
            // Reached only if all seven children exist; the root cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new LayoutMyLucaHeaderErrorBinding((ConstraintLayout) rootView, headerBackgroundImageView, headerErrorTextView, headerTitleTextView, pointsBalanceAmountGroup, pointsBalanceAmountTextView, pointsBalanceAmountUnitImageView, settingsButton);
        }
        // Example: if headerErrorTextView is missing, the second step breaks with id equal to
        // R.id.headerErrorTextView, and the exception message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
