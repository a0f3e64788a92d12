/*
 * Binds a layout that is inflated straight into a caller-supplied container, then looks up a
 * single TextView among that container's descendants. Because inflate passes the parent to bind,
 * the parent itself becomes the binding's root, so getRoot returns the container the caller
 * supplied. A parent is mandatory and only the two-argument inflate exists. bind throws if the
 * text view cannot be found.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ViewAccountPageButtonBinding implements ViewBinding {
    /**
     * Typed as View rather than a specific layout class, because it is whatever container the
     * caller passed.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView textView;

    private ViewAccountPageButtonBinding(@NonNull View rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAccountPageButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            // A null parent is rejected with the message "parent" before any inflation happens.
            throw new NullPointerException("parent");
        }
        // The two-argument form attaches the inflated views to parent, so they become parent's
        // children and no separate root is returned.
        inflater.inflate(R.layout.view_account_page_button, parent);
        // Binds the parent, not a new root, so the textView search covers every descendant of
        // parent. That can include views outside this layout that share the ID.
        return bind(parent);
    }

    @NonNull
    public static ViewAccountPageButtonBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup writes its ID into id first, so the break target can name it in the
        // exception.
        missingId: {
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ViewAccountPageButtonBinding(rootView, textView);
        }
        // Reached only if textView was not found. The message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
