// Stand-in: androidx.concurrent's ResolvableFuture under the name the app's code uses: a
// PendingResult that its source sets once.
package concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import futures.PendingResult;

public final class PendingResultFuture<V> implements PendingResult<V> {

    private final List<Runnable> listeners = new ArrayList<>();
    private boolean isDone;
    private V value;

    public void set(V value) {
        List<Runnable> toRun;
        synchronized (this) {
            this.value = value;
            isDone = true;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        toRun.forEach(Runnable::run);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable onExecutor = () -> executor.execute(listener);
        synchronized (this) {
            if (!isDone) {
                listeners.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    @Override
    public synchronized V get() throws ExecutionException, InterruptedException {
        while (!isDone) {
            wait();
        }
        return value;
    }
}
