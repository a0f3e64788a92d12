/*
 * Status callback stub holding the Resource that LocationStatusStubBase completes with the
 * received status and location.
 */
package location.internal;

import tasks.Resource;

public final class LocationStatusCallbackStub extends LocationStatusStubBase {

    public final Resource callback;

    public LocationStatusCallbackStub(Resource callback) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.callback = callback;
    }
}
