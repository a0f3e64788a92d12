/*
 * Receives geofencer results over Binder and completes the owning GeofencerCallbackStub's Resource
 * with a Status built from the received code. Codes 1 and 2 carry a status code and a string
 * array, and code 3 carries a status code and a PendingIntent. The extra payload is read and
 * dropped; only the status is passed on.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.util.MiscUtils;

public abstract class GeofencerStub extends BaseStub {

    public GeofencerStub(String descriptor) {
        super(descriptor);
    }

    // Status codes other than 0 and 1000-1005 are reported as 13.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data) {
        // Example: a received 0 or 1004 is kept as is, while 7 or 1006 becomes 13.
        int errorCode = 13;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                int statusCode = data.readInt();
                PendingIntent pendingIntent = (PendingIntent) ParcelHelper.readParcelable(data, PendingIntent.CREATOR);
                ParcelHelper.checkFullyRead(data);
                // The cast requires this object to be a GeofencerCallbackStub; any other subclass
                // fails here with ClassCastException, and the same holds for the two other
                // branches.
                GeofencerCallbackStub geofencerCallbackStub = (GeofencerCallbackStub) this;
                MiscUtils.completeWithStatus(new Status(statusCode == 0 || statusCode >= 1000 && statusCode < 1006 ? statusCode : errorCode, null), null, geofencerCallbackStub.callback);
            } else {
                int statusCode = data.readInt();
                data.createStringArray();
                ParcelHelper.checkFullyRead(data);
                GeofencerCallbackStub geofencerCallbackStub2 = (GeofencerCallbackStub) this;
                MiscUtils.completeWithStatus(new Status(statusCode == 0 || statusCode >= 1000 && statusCode < 1006 ? statusCode : errorCode, null), null, geofencerCallbackStub2.callback);
            }
        } else {
            int statusCode = data.readInt();
            data.createStringArray();
            ParcelHelper.checkFullyRead(data);
            GeofencerCallbackStub geofencerCallbackStub3 = (GeofencerCallbackStub) this;
            MiscUtils.completeWithStatus(new Status(statusCode == 0 || statusCode >= 1000 && statusCode < 1006 ? statusCode : errorCode, null), null, geofencerCallbackStub3.callback);
        }
        return true;
    }
}
