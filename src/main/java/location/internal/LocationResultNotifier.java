/*
 * Delivers one stored LocationResult to a listener dispatched through a ListenerHandle. The
 * listener must be a LocationUpdateCallback, and completion does nothing.
 */
package location.internal;

import com.google.android.gms.location.LocationResult;

import api.internal.ListenerHandle;
import location.LocationUpdateCallback;

public final class LocationResultNotifier implements ListenerHandle.Notifier {

    public final LocationResult result;

    public LocationResultNotifier(LocationResult result) {
        this.result = result;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationUpdateCallback) listener).onLocationResult(result);
    }

    @Override
    public final void onComplete() {
    }
}
