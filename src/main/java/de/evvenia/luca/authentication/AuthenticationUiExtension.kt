/*
 * Shows the confirm-or-cancel dialog for an authentication request and turns the user's choice
 * into an AuthenticationResult for the application's AuthenticationManager.processResult. Cancel
 * answers false at once. Confirm hands over to the device credential screen when a screen lock is
 * set and an activity can be found; otherwise the confirm counts as authenticated by itself. Each
 * result is stamped with the current time.
 */
package de.evvenia.luca.authentication

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.R
import io.reactivex.rxjava3.core.Single

/**
 * The authentication prompt: the user confirms, with the device's screen lock where one is set,
 * or cancels.
 */
object AuthenticationUiExtension {

    fun showAuthenticationPrompt(activity: FragmentActivity, request: AuthenticationRequest) {
        val listener = AuthenticationDialogClickListener(request, 0)
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.authentication_title)
            .setMessage(request.reason)
            .setPositiveButton(R.string.authentication_confirm, listener)
            .setNegativeButton(android.R.string.cancel, listener)
            .setOnCancelListener { dialog ->
                Single.fromCallable(AuthenticationStateCallable()).subscribe { result -> authenticationManager(dialog).processResult(request, result as AuthenticationResult) }
            }
            .show()
    }

    @JvmStatic
    fun onAuthenticationDialogClick(request: AuthenticationRequest, dialog: DialogInterface, which: Int) {
        // The manager is looked up through the dialog's application context, so this static
        // handler needs no reference to it.
        val authenticationManager = authenticationManager(dialog)
        val activity = findActivity((dialog as Dialog).context)
        when {
            which != DialogInterface.BUTTON_POSITIVE -> authenticationManager.processResult(request, AuthenticationResult(false, System.currentTimeMillis()))
            // Needs both an activity to host the result launcher and a screen lock. The credential
            // screen's RESULT_OK counts as authenticated, and any other code counts as declined.
            activity != null && authenticationManager.keyguardManager.isDeviceSecure -> {
                // lateinit lets the callback reach its own launcher to unregister it, which frees
                // REQUEST_KEY for the next prompt.
                lateinit var launcher: ActivityResultLauncher<android.content.Intent>
                launcher = activity.activityResultRegistry.register(REQUEST_KEY, ActivityResultContracts.StartActivityForResult()) { answer ->
                    launcher.unregister()
                    authenticationManager.processResult(request, AuthenticationResult(answer.resultCode == Activity.RESULT_OK, System.currentTimeMillis()))
                }
                @Suppress("DEPRECATION")
                launcher.launch(authenticationManager.keyguardManager.createConfirmDeviceCredentialIntent(activity.getString(R.string.authentication_title), request.reason))
            }
            else -> authenticationManager.processResult(request, AuthenticationResult(true, System.currentTimeMillis()))
        }
    }

    private const val REQUEST_KEY = "authentication"

    private fun authenticationManager(dialog: DialogInterface): AuthenticationManager {
        return ((dialog as Dialog).context.applicationContext as LucaApplication).authenticationManager
    }

    /**
     * Walks down ContextWrapper layers, such as a dialog's theme wrapper, until it reaches a
     * FragmentActivity; returns null when the chain ends without one.
     */
    private tailrec fun findActivity(context: Context?): FragmentActivity? = when (context) {
        is FragmentActivity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
