package app.animation;

import java.util.HashMap;

public final class PerformanceTracker {
    public final s0.d_2 frameTimeSet = new s0.d_2<>();
    public final HashMap floatBasedMap = new HashMap<>();
    /**
     * Tracking starts disabled.
     */
    public boolean enabled = false;

    public interface Listener {
        void onUpdate();
    }
}
