/*
 * Binds a ViewError and its owner to a dialog click listener. A button press then forwards owner,
 * error, dialog and pressed button to one static handler.
 */
package de.evvenia.luca.ui.base;

import android.content.DialogInterface;

import de.evvenia.luca.ui.ViewError;

public final class ErrorDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final CanShowErrorDialog owner;
    public final ViewError error;

    public ErrorDialogClickListener(ViewError error, CanShowErrorDialog owner) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the platform's identifier for the pressed button or item, forwarded unchanged.
        CanShowErrorDialog.onErrorDialogButtonClicked(owner, error, dialog, which);
    }
}
