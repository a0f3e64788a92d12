/*
 * Checks the debug settings' Wi-Fi switch and reservation reminder through Robolectric's shadows
 * of the connectivity and notification services. openDebugSettings launches the main activity and
 * clicks through the account tab into the debug screen, and it assigns the activity that the later
 * steps read. The Wi-Fi tests type credentials, flip the switch and answer the consent sheet, then
 * compare the registered network callbacks and the stored consent. The notification tests grant or
 * refuse POST_NOTIFICATIONS, then check the posted notification or the permission error dialog.
 */
package de.evvenia.luca.ui.account.debug

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.account.SettingsFragment
import de.evvenia.luca.ui.consent.ConsentBottomSheetFragment
import de.evvenia.luca.wifi.WifiConnectionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The debug settings' Wi-Fi and notification controls, through the services behind them. */
@RunWith(RobolectricTestRunner::class)
class DebugSettingsServicesTest : AppHostTestBase() {

    private lateinit var activity: MainActivity

    private fun openDebugSettings(): DebugSettingsFragment {
        activity = AppHost.launch()
        activity.binding.bottomNavigationView.findViewById<View>(R.id.settingsFragment)!!.performClick()
        AppHost.resumedScreen<SettingsFragment>(activity).binding.debugSettingsItem.performClick()
        return AppHost.resumedScreen(activity)
    }

    @Test
    fun wifiSwitchConnectsToTheEnteredNetworkOnceTheUserConsents() {
        val debug = openDebugSettings()
        // The switch is flipped only after the credentials and a disconnected status have loaded.
        AppHost.idleUntil { debug.viewModel.wifiCredentials.value != null && debug.viewModel.wifiStatus.value == DebugSettingsViewModel.WifiStatus.DISCONNECTED }
        debug.binding.ssidTextInput.setText("Venue Guests")
        debug.binding.passwordTextInput.setText("secret-password")
        debug.binding.wifiToggleSwitch.findViewById<View>(R.id.toggle)!!.performClick()

        // The consent sheet is found by its tag and must be resumed before its views are used.
        AppHost.idleUntil { activity.supportFragmentManager.findFragmentByTag(ConsentBottomSheetFragment.TAG)?.isResumed == true }
        val consent = activity.supportFragmentManager.findFragmentByTag(ConsentBottomSheetFragment.TAG) as ConsentBottomSheetFragment
        assertEquals(AppHost.application.getString(R.string.consent_wifi_title), consent.binding.bottomSheetTitleTextView.text.toString())
        // Ticks the terms box, then confirms with the sheet's primary button.
        consent.binding.consentCheckTermsView.isChecked = true
        consent.binding.bottomSheetPrimaryActionButton.performClick()

        // Android answers the app's request for the network: the device is connected to it.
        val connectivityManager = AppHost.application.getSystemService(ConnectivityManager::class.java)!!
        // Without consent one callback stays registered, as the next test asserts; a second one
        // means the network request was made.
        AppHost.idleUntil { shadowOf(connectivityManager).networkCallbacks.size == 2 }
        // Every registered callback is told that the active network is available, not only the
        // request's callback.
        shadowOf(connectivityManager).networkCallbacks.forEach { it.onAvailable(connectivityManager.activeNetwork!!) }
        AppHost.idleUntil { debug.binding.wifiToggleSwitch.isChecked }
        // The connection manager keeps the SSID entered on the debug screen.
        assertEquals("Venue Guests", AppHost.application.wifiConnectionManager.connectionData?.ssid)
    }

    @Test
    fun withoutTheUsersConsentNoNetworkIsRequested() {
        val debug = openDebugSettings()
        AppHost.idleUntil { debug.viewModel.wifiCredentials.value != null && debug.viewModel.wifiStatus.value == DebugSettingsViewModel.WifiStatus.DISCONNECTED }
        debug.binding.ssidTextInput.setText("Venue Guests")
        debug.binding.wifiToggleSwitch.findViewById<View>(R.id.toggle)!!.performClick()
        AppHost.idleUntil { activity.supportFragmentManager.findFragmentByTag(ConsentBottomSheetFragment.TAG)?.isResumed == true }
        (activity.supportFragmentManager.findFragmentByTag(ConsentBottomSheetFragment.TAG) as ConsentBottomSheetFragment).binding.bottomSheetHeaderCancelButton.performClick()

        // Cancelling the sheet turns the switch back off.
        AppHost.idleUntil { !debug.binding.wifiToggleSwitch.isChecked }
        // Still only one callback, so no network was requested.
        assertEquals(1, shadowOf(AppHost.application.getSystemService(ConnectivityManager::class.java)!!).networkCallbacks.size)
        // The consent is stored with approval set to false.
        assertEquals(false, AppHost.application.consentManager.getConsent(WifiConnectionManager.CONSENT_ID).blockingGet()!!.isApproved)
    }

    @Test
    fun aReservationReminderIsShownWhileNotificationsAreAllowed() {
        // The permission is granted first, so no permission request comes before the notification.
        shadowOf(AppHost.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openDebugSettings().binding.reservationReminderNotificationItem.performClick()

        val notificationManager = shadowOf(AppHost.application.getSystemService(NotificationManager::class.java))
        AppHost.idleUntil { notificationManager.allNotifications.isNotEmpty() }
        // Exactly one notification is expected; single() fails on none or on several.
        val title = notificationManager.allNotifications.single().extras.getString(Notification.EXTRA_TITLE)
        assertEquals(AppHost.application.getString(R.string.debug_notification_reservation_reminder_title), title)
    }

    @Test
    fun aRefusedNotificationPermissionShowsThePermissionError() {
        val debug = openDebugSettings()
        debug.binding.reservationReminderNotificationItem.performClick()

        // Without the grant, the click makes the activity request the permission.
        AppHost.idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The refusal is delivered by hand with the request's own code and permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(AppHost.application.getString(R.string.permission_error_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Nothing is posted after the refusal.
        assertTrue(shadowOf(AppHost.application.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        // The error leads to the app's settings, where the permission can be granted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Each poll takes one started intent off the queue, until one opens the app's details
        // settings.
        AppHost.idleUntil { shadowOf(AppHost.application).nextStartedActivity?.action == android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
    }
}
