/*
 * Holds a flag that starts false, a set and a map for timing data, and a Listener callback type.
 */
package app.animation;

import java.util.HashMap;

public final class PerformanceTracker {
    public final androidx.collection.ArraySet frameTimeSet = new androidx.collection.ArraySet<>();
    public final HashMap floatBasedMap = new HashMap<>();
    public boolean enabled = false;

    public interface Listener {
        void onUpdate();
    }
}
