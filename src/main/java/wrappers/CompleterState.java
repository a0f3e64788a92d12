package wrappers;

import futures.FutureAdapter;

/**
 * A mutable pair of a resolver and a cancelled flag; it has no behaviour of its own.
 */
public final class CompleterState {
    public FutureAdapter.Resolver<Void> completer;
    public boolean cancelled;
}
