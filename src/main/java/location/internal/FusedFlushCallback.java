/*
 * Fused callback that completes its Resource with the reported status and a null value, and
 * forwards each flush to the location callback it was built with.
 */
package location.internal;

import app.util.MiscUtils;
import location.LocationCallbackBinder;
import tasks.Resource;

public final class FusedFlushCallback extends FusedCallbackStub {

    public final Resource callback;
    public final LocationCallbackBinder holder;

    public FusedFlushCallback(Resource callback, LocationCallbackStub listenerHolder) {
        this.callback = callback;
        this.holder = listenerHolder;
    }

    @Override
    public final void onFlush() {
        holder.flush();
    }

    @Override
    public final void onResult(StatusResult result) {
        MiscUtils.completeWithStatus(result.getStatus(), null, callback);
    }
}
