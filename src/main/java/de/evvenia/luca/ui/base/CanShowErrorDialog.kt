package de.evvenia.luca.ui.base

import android.content.DialogInterface
import de.evvenia.luca.ui.ViewError
import timber.log.Timber

/**
 * A host that shows the app's errors as dialogs and forgets an error once the user has closed it.
 */
interface CanShowErrorDialog {

    fun removeError(error: ViewError)

    companion object {

        /** The dialog's button closes it; an error that stays until seen is then removed. */
        @JvmStatic
        fun onErrorDialogButtonClicked(owner: CanShowErrorDialog, error: ViewError, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            if (!error.removeWhenShown) owner.removeError(error)
        }

        @JvmStatic
        fun onErrorDialogActionCompleted() {
            Timber.d("Error dialog action completed")
        }
    }
}
