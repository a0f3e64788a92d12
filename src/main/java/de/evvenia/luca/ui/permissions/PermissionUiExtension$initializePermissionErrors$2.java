package de.evvenia.luca.ui.permissions;

import android.content.DialogInterface;

/**
 * The buttons of the dialog that tells of a missing permission: the first closes it, the second
 * cancels it.
 */
public final class PermissionUiExtension$initializePermissionErrors$2 {

    private PermissionUiExtension$initializePermissionErrors$2() {
    }

    public static void onPermissionErrorFirstClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public static void onPermissionErrorSecondClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}
