/*
 * Reports a screen view each time a fragment's view resumes. For each new view lifecycle owner, a
 * lifecycle observer is attached that sends the screen's event to the application's tracker on
 * ON_RESUME.
 */
package de.evvenia.luca.ui.analytics;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import de.evvenia.luca.LucaApplication;

/**
 * Follows each view of a screen that tracks its screen view: the view's resumption is reported.
 */
public final class ScreenViewTracking {

    private ScreenViewTracking() {
    }

    public static void onValueChanged(CanTrackScreenView canTrackScreenView, Fragment fragment, LifecycleOwner viewLifecycleOwner) {
        // The fragment has no view owner while it has no view, so there is nothing to follow.
        if (viewLifecycleOwner == null) {
            return;
        }
        // Each new view gets its own observer, bound to that view's lifecycle rather than the
        // fragment's.
        viewLifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                ((LucaApplication) fragment.requireContext().getApplicationContext()).trackEvent(canTrackScreenView.getScreenView());
            }
        });
    }
}
