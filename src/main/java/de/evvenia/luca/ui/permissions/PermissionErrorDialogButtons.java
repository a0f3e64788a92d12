package de.evvenia.luca.ui.permissions;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The buttons of the dialog that tells of a refused permission: the first opens the app's
 * settings, where it can be granted, the second cancels.
 */
public final class PermissionErrorDialogButtons {

    private PermissionErrorDialogButtons() {
    }

    public static void onPermissionErrorFirstClick(DialogInterface dialogInterface, int which) {
        Context context = ((Dialog) dialogInterface).getContext();
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void onPermissionErrorSecondClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
