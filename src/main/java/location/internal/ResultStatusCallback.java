/*
 * Status handler that completes its Resource by passing the received Status and the Boolean value
 * given at construction to MiscUtils.completeWithStatus.
 */
package location.internal;

import com.google.android.gms.common.api.Status;

import api.internal.ResultHandlers;
import app.util.MiscUtils;
import tasks.Resource;

public final class ResultStatusCallback extends ResultHandlers.StatusHandler {
    public final Resource callback;
    public final Object value;

    public ResultStatusCallback(Boolean value, Resource callback) {
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        MiscUtils.completeWithStatus(status, this.value, this.callback);
    }
}
