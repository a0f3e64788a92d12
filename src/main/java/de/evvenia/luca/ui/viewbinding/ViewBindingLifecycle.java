package de.evvenia.luca.ui.viewbinding;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows each view of a fragment with a view binding: the binding is dropped when the view is destroyed.
 */
public final class ViewBindingLifecycle {

    private ViewBindingLifecycle() {
    }

    public static void update(ViewBindingDelegate delegate, LifecycleOwner viewLifecycleOwner) {
        if (viewLifecycleOwner == null) {
            return;
        }
        viewLifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                delegate.clearBinding();
            }
        });
    }
}
