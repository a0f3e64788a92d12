// Stand-in: Guava's ListenableFuture under the name the app's code uses (CameraX hands its camera
// out through one): a result that comes later; each listener runs on its executor once it has come.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface PendingResult<V> {

    void addListener(Runnable listener, Executor executor);

    /** Waits for the result. */
    V get() throws ExecutionException, InterruptedException;
}
