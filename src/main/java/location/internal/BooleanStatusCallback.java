/*
 * Completes a Resource from a fused callback: onResult passes the received status and the Boolean
 * value given at construction to MiscUtils.completeWithStatus, and flushes are ignored.
 */
package location.internal;

import app.util.MiscUtils;
import tasks.Resource;

public final class BooleanStatusCallback extends FusedCallbackStub {

    public final Resource callback;
    public final Object value;

    public BooleanStatusCallback(Boolean value, Resource callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void onFlush() {
    }

    @Override
    public final void onResult(StatusResult result) {
        MiscUtils.completeWithStatus(result.getStatus(), this.value, this.callback);
    }
}
