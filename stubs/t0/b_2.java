// Stand-in: androidx.concurrent's CallbackToFutureAdapter under the obfuscated name that the
// library code in app/adapters uses: a resolver attaches a completer, which ends a future. The
// future is the served androidx.concurrent ResolvableFuture.
package t0;

import androidx.concurrent.futures.ResolvableFuture;

public final class b_2 {

    private b_2() {
    }

    /** Attaches the completer to the work that completes it; returns a label for debugging. */
    public interface c_2 {
        Object c(a_2 completer);
    }

    /** Completes one future. */
    public static final class a_2 {

        public final ResolvableFuture<Object> future = ResolvableFuture.create();

        /** Ends the future with the error; false if it had ended already. */
        public boolean b(Throwable throwable) {
            return future.setException(throwable);
        }
    }
}
