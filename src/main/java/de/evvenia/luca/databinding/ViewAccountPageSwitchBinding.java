/*
 * Binds a layout inflated directly into a supplied container and exposes its toggle switch and
 * label text view. inflate requires a non-null parent, inflates into it, and calls bind on that
 * parent, which then serves as the binding's root. bind finds the switch first and the label
 * second, and throws with the name of whichever is missing first. Because the search runs over the
 * whole parent, a caller reusing one container for several such layouts would get the first
 * matching views found.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ViewAccountPageSwitchBinding implements ViewBinding {
    /**
     * Whatever container the caller passed to inflate, kept as a plain View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final SwitchMaterial toggle;

    @NonNull
    public final TextView toggleTextView;

    private ViewAccountPageSwitchBinding(@NonNull View rootView, @NonNull SwitchMaterial toggle,
            @NonNull TextView toggleTextView) {
        this.rootView = rootView;
        this.toggle = toggle;
        this.toggleTextView = toggleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAccountPageSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            // Fails before inflating, with the message "parent", when no container is supplied.
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent immediately, so they become children of that
        // container.
        inflater.inflate(R.layout.view_account_page_switch, parent);
        // The parent, not any inflated view, is passed to bind and becomes getRoot().
        return bind(parent);
    }

    @NonNull
    public static ViewAccountPageSwitchBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup. A missing toggle is reported even if the label is also
        // missing, because the toggle is checked first.
        missingId: {
            id = R.id.toggle;
            // The switch must be a SwitchMaterial. A different view with this ID causes a
            // ClassCastException rather than a missing-view error.
            SwitchMaterial toggle = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.toggleTextView;
            TextView toggleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toggleTextView == null) {
                break missingId;
            }

            return new ViewAccountPageSwitchBinding(rootView, toggle, toggleTextView);
        }
        // The numeric ID is converted into its full resource name and thrown as a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
