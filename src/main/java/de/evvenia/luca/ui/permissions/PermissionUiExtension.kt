package de.evvenia.luca.ui.permissions

import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.evvenia.luca.R

/**
 * The permission error: tells the user that a permission the app asked for was refused, and leads
 * to the app's settings, where it can be granted.
 */
object PermissionUiExtension {

    fun showPermissionError(activity: FragmentActivity) {
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.permission_error_title)
            .setMessage(R.string.permission_error_description)
            .setPositiveButton(R.string.permission_error_settings, PermissionErrorFirstClickListener())
            .setNegativeButton(android.R.string.cancel, PermissionErrorSecondClickListener())
            .show()
    }
}
