/*
 * Delivers one stored LocationAvailability to a listener dispatched through a ListenerHandle. The
 * listener must be a LocationUpdateCallback, and completion does nothing.
 */
package location.internal;

import com.google.android.gms.location.LocationAvailability;

import api.internal.ListenerHandle;
import location.LocationUpdateCallback;

public final class LocationAvailabilityNotifier implements ListenerHandle.Notifier {

    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability availability) {
        this.availability = availability;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationUpdateCallback) listener).onLocationAvailability(availability);
    }

    @Override
    public final void onComplete() {
    }
}
