/*
 * One-shot location listener. On a result it completes its Resource with the last location in the
 * batch, or with null for an empty batch, and then unregisters itself from the service under the
 * GetCurrentLocation key.
 */
package location.internal;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

import java.util.List;

import api.internal.ListenerKeys;
import location.LocationUpdateCallback;
import tasks.Resource;

public final class GetCurrentLocationCallback extends LocationUpdateCallback {

    public final Resource callback;
    public final LocationServiceClient service;

    public GetCurrentLocationCallback(LocationServiceClient service, Resource callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        List locations = locationResult.a;
        int size = locations.size();
        Location location;
        if (size == 0) {
            location = null;
        } else {
            location = (Location) locations.get(size - 1);
        }
        // The result is set before unregistering. A RemoteException from the unregister call is
        // swallowed, so it cannot undo or block the result.
        callback.setResult(location);
        try {
            service.unregisterListener(ListenerKeys.create(this, "GetCurrentLocation"), false, new Resource<>());
        } catch (RemoteException unused) {
        }
    }
}
