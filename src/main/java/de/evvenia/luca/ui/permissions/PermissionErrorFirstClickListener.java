/*
 * Acts as a stateless listener that passes each dialog click and its which value to the first
 * permission error handler.
 */
package de.evvenia.luca.ui.permissions;

import android.content.DialogInterface;

public final class PermissionErrorFirstClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PermissionErrorDialogButtons.onPermissionErrorFirstClick(dialogInterface, which);
    }
}
