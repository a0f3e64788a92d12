/*
 * Mutable holder pairing a completer for a Void future with a cancelled flag.
 */
package wrappers;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterState {
    public CallbackToFutureAdapter.Completer<Void> completer;
    public boolean cancelled;
}
