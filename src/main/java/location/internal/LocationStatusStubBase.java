/*
 * Handles code 1 only: it reads a Status and then a Location, in that order, and completes the
 * LocationStatusCallbackStub's Resource with both. Every other code returns false.
 */
package location.internal;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.util.MiscUtils;

public abstract class LocationStatusStubBase extends BaseStub {

    public LocationStatusStubBase(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
        Location location = (Location) ParcelHelper.readParcelable(data, Location.CREATOR);
        ParcelHelper.checkFullyRead(data);
        // The cast fails for any subclass other than LocationStatusCallbackStub.
        MiscUtils.completeWithStatus(status, location, ((LocationStatusCallbackStub) this).callback);
        return true;
    }
}
