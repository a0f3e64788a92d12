/*
 * Notifier that casts the dispatched listener to LocationUpdateCallback but otherwise ignores it,
 * and calls flush on the LocationListenerHolder of the stub it wraps.
 */
package location.internal;

import api.internal.ListenerHandle;
import location.LocationUpdateCallback;

public final class LocationCallbackFlusher implements ListenerHandle.Notifier {

    public final LocationCallbackStub holder;

    public LocationCallbackFlusher(LocationCallbackStub listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override
    public final void notifyListener(Object listener) {
        LocationUpdateCallback callback = (LocationUpdateCallback) listener;
        holder.holder.flush();
    }

    @Override
    public final void onComplete() {
    }
}
