package app.animation;

import android.os.Handler;
import android.os.Looper;

import app.tasks.DelayedWorker;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class LottieTask<T> {

    /**
     * One cached pool is shared by all tasks. It reuses idle threads and creates new ones when
     * none are free.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Listeners are kept in insertion order, and adding the same listener twice has no effect.
     */
    public final LinkedHashSet<ResultListener<T>> successListeners = new LinkedHashSet<>(1);
    public final LinkedHashSet<ResultListener<Throwable>> failureListeners = new LinkedHashSet<>(1);
    /**
     * Notifications are posted to the main looper, whichever thread sets the result.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public volatile LottieResult<T> result = null;

    public LottieTask(Callable<LottieResult<T>> callable, boolean runSynchronously) {
        if (runSynchronously) {
            try {
                // In synchronous mode the callable runs on the constructor's thread, and any
                // throwable becomes a failure result.
                setResult(callable.call());
            } catch (Throwable e) {
                setResult(new LottieResult<T>(e));
            }
        } else {
            // In asynchronous mode the result arrives later, through LottieFutureTask.done.
            EXECUTOR.execute(new LottieFutureTask(callable));
        }
    }

    /**
     * Add a listener for a successful result. It is called at once if a value is already set.
     */
    public synchronized void addSuccessListener(ResultListener<T> listener) {
        // A listener added after a value exists is called at once on the caller's thread and is
        // also kept for later.
        if (result != null && result.value != null) {
            listener.onResult(result.value);
        }
        successListeners.add(listener);
    }

    /**
     * Add a listener for a failure. It is called at once if an exception is already set.
     */
    public synchronized void addFailureListener(ResultListener<Throwable> listener) {
        if (result != null && result.exception != null) {
            listener.onResult(result.exception);
        }
        failureListeners.add(listener);
    }

    /**
     * Remove a listener previously added with {@link #addFailureListener(ResultListener)}.
     */
    public synchronized void removeFailureListener(LottieAnimationView.a listener) {
        failureListeners.remove(listener);
    }

    public void setResult(LottieResult<T> result) {
        // A result can be set only once, so a second call throws and the first result is kept.
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        // Posted to the main thread handler
        handler.post(new DelayedWorker(this, 5));
    }

    public LottieTask() {
        throw null;
    }

    public synchronized void notifyFailureListeners(Throwable t) {
        // Copy the listeners so they may be removed while being notified.
        ArrayList<ResultListener<Throwable>> listeners = new ArrayList<>(failureListeners);
        // When there are no failure listeners, the error is logged and not rethrown.
        if (listeners.isEmpty()) {
            uc.c_2.c("Lottie encountered an error but no failure listener was added:", t);
            return;
        }
        for (ResultListener<Throwable> l : listeners) {
            l.onResult(t);
        }
    }

    public final class LottieFutureTask extends FutureTask<LottieResult<T>> {

        public LottieFutureTask(Callable<LottieResult<T>> callable) {
            super(callable);
        }

        @Override
        public void done() {
            if (isCancelled()) {
                // Cancelled tasks report no result.
                return;
            }

            try {
                // get() does not block here because the task has finished. A failure from the
                // callable comes wrapped in an ExecutionException and becomes the failure result.
                setResult(get());
            } catch (InterruptedException | ExecutionException e) {
                setResult(new LottieResult<T>(e));
            }
        }
    }
}
