/*
 * Binds the views of the activity_main layout to typed fields, so callers can reach them without
 * their own lookups. The inflate methods build the layout and hand its root to bind. bind finds
 * each required child by id, casts it to its expected type, and builds the binding only when all
 * of them are present. The root is itself a CoordinatorLayout and is exposed both by getRoot and
 * by mainActivityView.
 */
package de.evvenia.luca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import de.evvenia.luca.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same object as mainActivityView, because bind passes the root
     * for both.
     */
    private final CoordinatorLayout rootView;

    public final View bottomNavigationSeparatorView;

    public final BottomNavigationView bottomNavigationView;

    public final CoordinatorLayout mainActivityView;

    public final FragmentContainerView navigationHostFragment;

    private ActivityMainBinding(CoordinatorLayout rootView,
                                View bottomNavigationSeparatorView,
                                BottomNavigationView bottomNavigationView,
                                CoordinatorLayout mainActivityView,
                                FragmentContainerView navigationHostFragment) {
        this.rootView = rootView;
        this.bottomNavigationSeparatorView = bottomNavigationSeparatorView;
        this.bottomNavigationView = bottomNavigationView;
        this.mainActivityView = mainActivityView;
        this.navigationHostFragment = navigationHostFragment;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-based layout params and is attached
     * nowhere. The caller must add getRoot() to a window or container itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params, and the inflater
        // never attaches the view. Attaching is done by hand below, so attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name below.
        int id;
        missingId: {
            id = R.id.bottomNavigationSeparatorView;
            View bottomNavigationSeparatorView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationSeparatorView == null) {
                break missingId;
            }

            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ((BottomNavigationView) ViewBindings.findChildViewById(rootView, id));
            if (bottomNavigationView == null) {
                break missingId;
            }

            // No lookup is needed because this is the root view itself. A root that is not a
            // CoordinatorLayout throws ClassCastException, but only after the first two lookups
            // have succeeded.
            CoordinatorLayout mainActivityView = (CoordinatorLayout) rootView;

            id = R.id.navigationHostFragment;
            FragmentContainerView navigationHostFragment = ((FragmentContainerView) ViewBindings.findChildViewById(rootView, id));
            if (navigationHostFragment == null) {
                break missingId;
            }

            return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigationSeparatorView,
                    bottomNavigationView, mainActivityView, navigationHostFragment);
        }
        // Reached only through a break, so id holds the first id that was not found, and later
        // views are not checked. If navigationHostFragment is missing, the message ends in a name
        // of the form package:id/navigationHostFragment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
