/*
 * Logs a failed feature-availability check as an error under the OptionalModuleUtils tag, with the
 * exception's stack trace; it keeps no state, so one shared instance serves all callers.
 */
package app.result;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class FeatureCheckFailureListener implements OnFailureListener
{
    public static final FeatureCheckFailureListener instance = new FeatureCheckFailureListener();

    @Override
    public final void onFailure(Exception e)
    {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }
}
