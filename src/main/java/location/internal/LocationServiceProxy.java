/*
 * Client-side LocationService that writes each call's arguments into a Parcel in a fixed order and
 * sends it under a per-method code. Most calls only send. requestGeofenceCancelToken and
 * getLastLocation read a reply Parcel and recycle it after taking out their result. Callback stubs
 * are written as binders, so the remote side can call back into them.
 */
package location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.location.LocationRequest;

import cancel.CancelToken;
import cancel.CancelTokenProxy;
import location.GeofenceRequest;
import location.LocationQuery;
import location.RemoveGeofencesRequest;

public final class LocationServiceProxy extends BaseProxy implements LocationService {

    public LocationServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    @Override
    public final void addGeofences(GeofenceRequest request, PendingIntent pendingIntent, GeofencerCallbackStub callback) {
        // The argument order is part of the contract with the receiving side: request, then
        // PendingIntent, then callback binder. Reordering them would make the other side read the
        // wrong values.
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeParcelable(data, pendingIntent);
        ParcelHelper.writeBinder(data, callback);
        send(data, 57);
    }

    @Override
    public final CancelToken requestGeofenceCancelToken(LocationQuery request, LocationStatusCallbackStub callback) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeBinder(data, callback);
        Parcel reply = sendForReply(data, 87);
        // A null binder in the reply gives a null token. A binder from this process that already
        // implements CancelToken is used directly; any other binder is wrapped in a
        // CancelTokenProxy.
        IBinder readStrongBinder = reply.readStrongBinder();
        CancelToken token = null;
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            token = queryLocalInterface instanceof CancelToken ? (CancelToken) queryLocalInterface : new CancelTokenProxy(readStrongBinder, "com.google.android.gms.common.internal.ICancelToken");
        }
        // The reply is recycled only after the binder has been read out of it.
        reply.recycle();
        return token;
    }

    @Override
    public final void removeGeofences(RemoveGeofencesRequest request, LocationStatusCallbackStub callback) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeBinder(data, callback);
        send(data, 82);
    }

    @Override
    public final Location getLastLocation() {
        Parcel reply = sendForReply(obtainParcel(), 7);
        // The Location is unparcelled before recycling, because the reply Parcel must not be read
        // once it has been recycled.
        Location location = (Location) ParcelHelper.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void setLocationSettings(LocationRegistration locationSettingsRequest, ResultStatusCallback callback) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, locationSettingsRequest);
        ParcelHelper.writeBinder(data, callback);
        send(data, 89);
    }

    @Override
    public final void requestLocationUpdates(LocationRegistration locationRequestUpdateData, LocationRequest request, ResultStatusCallback callback) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, locationRequestUpdateData);
        ParcelHelper.writeParcelable(data, request);
        ParcelHelper.writeBinder(data, callback);
        send(data, 88);
    }

    @Override
    public final void flushLocations(CameraImpl statusCallback) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, statusCallback);
        send(data, 59);
    }

    @Override
    public final void removeLocationUpdatesByIntent(PendingIntent pendingIntent, GeofencerCallbackStub callback, String packageName) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, pendingIntent);
        ParcelHelper.writeBinder(data, callback);
        // The package name follows the binder and is written as a plain Parcel string rather than
        // through ParcelHelper.
        data.writeString(packageName);
        send(data, 2);
    }
}
