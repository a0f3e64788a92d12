/*
 * Backs the debug screen: the Wi-Fi test network, the device's Wi-Fi status, the What's new state
 * and three test notifications. initialize restores the stored credentials and reads the What's
 * new values once. keepDataUpdated then follows the connection status for as long as it runs.
 * Credential edits are persisted under KEY_WIFI_CREDENTIALS as they arrive, and the switch
 * connects with the current credentials or disconnects. All three notifications go through
 * showNotification, which first initializes the managers and, on Android 13 and later, requests
 * the notification permission.
 */
package de.evvenia.luca.ui.account.debug

import de.evvenia.luca.consumer.ConsumerNoArgAction
import android.Manifest
import android.app.Application
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.a0_2
import de.evvenia.luca.R
import de.evvenia.luca.authentication.AuthenticationKeySupplier
import de.evvenia.luca.checkin.WifiConnectionData
import de.evvenia.luca.notification.PushNotificationManager
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import timber.log.Timber
import java.util.UUID

class DebugSettingsViewModel(application: Application) : BaseViewModel(application) {

    private val appPreferences = lucaApplication.preferencesManager
    private val wifiConnectionManager = lucaApplication.wifiConnectionManager
    private val whatIsNewManager = lucaApplication.whatIsNewManager

    private val mutableWifiCredentials = MutableLiveData<WifiConnectionData>()
    /** The Wi-Fi network to test connecting to, kept in the app's preferences. */
    val wifiCredentials: LiveData<WifiConnectionData> = mutableWifiCredentials

    private val mutableWhatIsNewDebugStatus = MutableLiveData<WhatIsNewDebugStatus>()
    /** What the app knows of the What's new pages shown. */
    val whatIsNewDebugStatus: LiveData<WhatIsNewDebugStatus> = mutableWhatIsNewDebugStatus

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(appPreferences.initialize(application))
            .andThen(appPreferences.restoreIfAvailable(KEY_WIFI_CREDENTIALS, WifiConnectionData::class.java).defaultIfEmpty(WifiConnectionData("", "", "", false)))
            .flatMapCompletable { update(mutableWifiCredentials, it) }
            .andThen(whatIsNewManager.initialize(application))
            .andThen(Single.zip(whatIsNewManager.getLastSeenPage(), whatIsNewManager.getLastUsedVersion()) { lastSeenPage, lastUsedVersion ->
                WhatIsNewDebugStatus(lastSeenPage >= 0, lastSeenPage, lastUsedVersion.toInt(), whatIsNewManager.messages.map { it.heading })
            })
            .flatMapCompletable { update(mutableWhatIsNewDebugStatus, it) }
    }

    fun onWifiCredentialsEdited(wifiCredentials: WifiConnectionData) {
        // Values equal to the current one are skipped, such as the echo after the fragment fills
        // the inputs, so they are neither republished nor persisted again.
        if (wifiCredentials == mutableWifiCredentials.value) return
        mutableWifiCredentials.value = wifiCredentials
        // Persisted at once, in the order of the edits.
        appPreferences.persist(KEY_WIFI_CREDENTIALS, wifiCredentials).onErrorComplete().subscribe()
    }

    /**
     * Starts as DISCONNECTED until keepDataUpdated reports the first status.
     */
    private val mutableWifiStatus = MutableLiveData(WifiStatus.DISCONNECTED)
    val wifiStatus: LiveData<WifiStatus> = mutableWifiStatus

    /** Follows whether the device is connected to a Wi-Fi network. */
    override fun keepDataUpdated(): Completable {
        return super.keepDataUpdated()
            .andThen(wifiConnectionManager.initialize(application))
            .andThen(wifiConnectionManager.connectionStatusAndChanges)
            .flatMapCompletable { isConnected -> update(mutableWifiStatus, if (isConnected) WifiStatus.CONNECTED else WifiStatus.DISCONNECTED) }
    }

    /** Connects to the network entered, or leaves it; the switch shows the outcome. */
    fun onWifiToggled(isEnabled: Boolean) {
        // Until credentials have been restored in initialize, the toggle does nothing.
        val wifiCredentials = mutableWifiCredentials.value ?: return
        val change = if (isEnabled) wifiConnectionManager.connect(wifiCredentials) else wifiConnectionManager.disconnect()
        invokeAndSubscribe(
            wifiConnectionManager.initialize(application)
                .andThen(change)
                .doOnError { mutableWifiStatus.postValue(mutableWifiStatus.value) }
                .compose(showLoadingIndicator())
        )
    }

    /** A notification that opens the marketing opt-in, as a link does. */
    fun onDeeplinkNotificationRequested() = showNotification(
        lucaApplication.localNotificationManager.showNotification(
            application.getString(R.string.debug_notification_deeplink_title),
            application.getString(R.string.debug_notification_deeplink_text),
            application.getString(R.string.deeplink_marketing_opt_in)
        )
    )

    /** A push message of a refunded payment, as the backend sends it. */
    fun onPaymentRefundNotificationRequested() {
        // A fresh random id is used for each request.
        val message = a0_2(mapOf(
            PushNotificationManager.KEY_ID to UUID.randomUUID().toString(),
            PushNotificationManager.KEY_TITLE to application.getString(R.string.debug_notification_payment_refund_title),
            PushNotificationManager.KEY_BODY to application.getString(R.string.debug_notification_payment_refund_text),
        ))
        showNotification(lucaApplication.pushNotificationManager.onMessageReceived(application, message))
    }

    fun onReservationReminderNotificationRequested() {
        val localNotificationManager = lucaApplication.localNotificationManager
        showNotification(Completable.defer(AuthenticationKeySupplier(
            localNotificationManager,
            application.getString(R.string.debug_notification_reservation_reminder_title),
            application.getString(R.string.debug_notification_reservation_reminder_text),
            2
        ) as Supplier<Completable>))
    }

    /** Shows the notification once the user allows notifications. */
    private fun showNotification(notification: Completable) {
        val permissionManager = lucaApplication.permissionManager
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); on older
        // versions the request is skipped and the chain goes straight on.
        val permissionRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) permissionManager.request(Manifest.permission.POST_NOTIFICATIONS) else Completable.complete()
        // The order matters: the managers are initialized before the request, and the notification
        // runs only after the request completes; an error anywhere ends the chain before the
        // notification.
        invokeAndSubscribe(
            permissionManager.initialize(application)
                .andThen(lucaApplication.localNotificationManager.initialize(application))
                .andThen(permissionRequest)
                .andThen(notification)
                .doOnComplete(ConsumerNoArgAction(3))
        )
    }

    /**
     * Values shown in the What's new section; initialize shows how each one is derived.
     */
    data class WhatIsNewDebugStatus(val hasSeenWelcomeScreen: Boolean, val lastSeenPage: Int, val lastUsedVersion: Int, val availablePagesHeadings: List<String>)

    companion object {
        const val KEY_WIFI_CREDENTIALS = "debug_wifi_credentials"

        @JvmStatic
        fun onDebugActionCompleted() {
            Timber.i("Debug action completed")
        }
    }

    enum class WifiStatus {
        CONNECTED,
        DISCONNECTED
    }
}
