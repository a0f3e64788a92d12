/*
 * Binder interface to the remote location service. It covers adding and removing geofences,
 * location updates and settings, flushing, removing updates by PendingIntent, and reading the last
 * location. Callbacks are passed as local stubs, and only requestGeofenceCancelToken and
 * getLastLocation return a value.
 */
package location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.LocationRequest;

import cancel.CancelToken;
import location.GeofenceRequest;
import location.LocationQuery;
import location.RemoveGeofencesRequest;

public interface LocationService extends IInterface {

    void addGeofences(GeofenceRequest request, PendingIntent pendingIntent, GeofencerCallbackStub callback);

    @Deprecated
    CancelToken requestGeofenceCancelToken(LocationQuery request, LocationStatusCallbackStub callback);

    @Deprecated
    void removeGeofences(RemoveGeofencesRequest request, LocationStatusCallbackStub callback);

    void setLocationSettings(LocationRegistration locationSettingsRequest, ResultStatusCallback callback);

    void requestLocationUpdates(LocationRegistration locationRequestUpdateData, LocationRequest request, ResultStatusCallback callback);

    @Deprecated
    void flushLocations(CameraImpl statusCallback);

    void removeLocationUpdatesByIntent(PendingIntent pendingIntent, GeofencerCallbackStub callback, String packageName);

    @Deprecated
    Location getLastLocation();
}
