/*
 * Receiving side of the fused callback. Code 1 unparcels a StatusResult and hands it to onResult,
 * code 2 calls onFlush, and any other code returns false as unhandled. Subclasses decide what each
 * callback does.
 */
package location.internal;

import android.os.Parcel;

public abstract class FusedCallbackStub extends BaseStub implements FusedCallback {

    public FusedCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data) {
        if (code == 1) {
            StatusResult statusResult = (StatusResult) ParcelHelper.readParcelable(data, StatusResult.CREATOR);
            ParcelHelper.checkFullyRead(data);
            onResult(statusResult);
        } else if (code != 2) {
            return false;
        } else {
            onFlush();
        }
        return true;
    }
}
