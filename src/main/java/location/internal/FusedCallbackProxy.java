package location.internal;

import android.os.IBinder;

/**
 * Client-side proxy for a remote FusedCallback. It adds nothing beyond BaseProxy.
 */
public final class FusedCallbackProxy extends BaseProxy implements FusedCallback {

    public FusedCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
