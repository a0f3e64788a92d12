/*
 * Location callback binder whose flush dispatches a LocationCallbackFlusher through the holder's
 * ListenerHandle; that notifier then calls the holder's own flush.
 */
package location.internal;

import location.LocationCallbackBinderStub;

public final class LocationCallbackStub extends LocationCallbackBinderStub {

    public final LocationListenerHolder holder;

    public LocationCallbackStub(LocationListenerHolder listenerHolder) {
        super("com.google.android.gms.location.ILocationCallback");
        holder = listenerHolder;
    }

    @Override
    public final void flush() {
        holder.getHolder().dispatch(new LocationCallbackFlusher(this));
    }
}
