package app.animation;

import app.animation.o_2;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Removes its key from the shared task map once a composition is loaded and reports when the
 * map has become empty.
 */
public final class CompositionCacheCleaner implements ResultListener<LottieComposition> {

    public final String key;
    public final AtomicBoolean done;

    public CompositionCacheCleaner(String key, AtomicBoolean done) {
        this.key = key;
        this.done = done;
    }

    @Override
    public void onResult(LottieComposition composition) {
        HashMap tasks = o_2.a;
        // The key is removed before the size check, so the last remaining key leaves the map
        // empty. done is set whether or not the key was present.
        tasks.remove(key);
        done.set(true);
        // o_2.h(true) runs only when this removal leaves the map empty.
        if (tasks.size() == 0) {
            o_2.h(true);
        }
    }
}
