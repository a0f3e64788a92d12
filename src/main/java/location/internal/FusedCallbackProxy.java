package location.internal;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side proxy for a remote FusedCallback. It sends the codes that FusedCallbackStub reads:
 * 1 with a StatusResult, 2 for a flush.
 */
public final class FusedCallbackProxy extends BaseProxy implements FusedCallback {

    public FusedCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void onFlush() {
        send(obtainParcel(), 2);
    }

    @Override
    public final void onResult(StatusResult result) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, result);
        send(data, 1);
    }
}
