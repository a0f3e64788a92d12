/*
 * Binds one row of the children list: a ConstraintLayout root with a name area, name text, a
 * separator, an include checkbox and a remove icon. inflate makes the row and bind resolves the
 * five children in declaration order. bind returns a binding only when all five exist and
 * otherwise throws with the first missing id.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ChildListItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final LinearLayout childNameLayout;

    public final TextView childNameTextView;

    public final View headingSeparatorView;

    public final CheckBox includeChildCheckBox;

    public final ImageView removeChildImageView;

    private ChildListItemBinding(
            ConstraintLayout rootView,
            LinearLayout childNameLayout,
            TextView childNameTextView,
            View headingSeparatorView,
            CheckBox includeChildCheckBox,
            ImageView removeChildImageView
    ) {
        this.rootView = rootView;
        this.childNameLayout = childNameLayout;
        this.childNameTextView = childNameTextView;
        this.headingSeparatorView = headingSeparatorView;
        this.includeChildCheckBox = includeChildCheckBox;
        this.removeChildImageView = removeChildImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ChildListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with the parent but without attaching keeps the parent's layout parameters while
     * returning the row's own root. Passing true for attachToParent with a null parent throws from
     * addView.
     */
    public static ChildListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.child_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChildListItemBinding bind(View rootView) {
        // A null rootView fails at the first findViewById with a NullPointerException, before the
        // missing-id reporting below is reached.
        int id;
        missingId: {
            id = R.id.childNameLayout;
            LinearLayout childNameLayout = rootView.findViewById(id);
            if (childNameLayout == null) {
                break missingId;
            }

            id = R.id.childNameTextView;
            TextView childNameTextView = rootView.findViewById(id);
            if (childNameTextView == null) {
                break missingId;
            }

            id = R.id.headingSeparatorView;
            View headingSeparatorView = rootView.findViewById(id);
            if (headingSeparatorView == null) {
                break missingId;
            }

            id = R.id.includeChildCheckBox;
            CheckBox includeChildCheckBox = rootView.findViewById(id);
            if (includeChildCheckBox == null) {
                break missingId;
            }

            id = R.id.removeChildImageView;
            ImageView removeChildImageView = rootView.findViewById(id);
            if (removeChildImageView == null) {
                break missingId;
            }

            // The binding holds the found views themselves, so changes made through its fields
            // show directly in the row.
            return new ChildListItemBinding((ConstraintLayout) rootView, childNameLayout,
                    childNameTextView, headingSeparatorView, includeChildCheckBox,
                    removeChildImageView);
        }
        // Example: a row layout without removeChildImageView gets past the first four checks and
        // leaves id as R.id.removeChildImageView. It then throws a NullPointerException whose
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
