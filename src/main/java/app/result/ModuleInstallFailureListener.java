/*
 * Logs a failed module install request as an error under the OptionalModuleUtils tag, with the
 * exception attached; it keeps no state, so one shared instance serves every caller.
 */
package app.result;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class ModuleInstallFailureListener implements OnFailureListener
{
    public static final ModuleInstallFailureListener instance = new ModuleInstallFailureListener();

    @Override
    public final void onFailure(Exception e)
    {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
    }
}
