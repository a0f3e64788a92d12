package de.evvenia.luca.ui.account.debug

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable

class DebugSettingsViewModel(application: Application) : BaseViewModel(application) {

    private val appPreferences = lucaApplication.preferencesManager

    private val mutableWifiCredentials = MutableLiveData<WifiCredentials>()
    /** The Wi-Fi network to test connecting to, kept in the app's preferences. */
    val wifiCredentials: LiveData<WifiCredentials> = mutableWifiCredentials

    private val mutableWhatIsNewDebugStatus = MutableLiveData(WhatIsNewDebugStatus(false, 0, 0, emptyList()))
    /** What the app knows of the What's new pages shown; none are available in this app. */
    val whatIsNewDebugStatus: LiveData<WhatIsNewDebugStatus> = mutableWhatIsNewDebugStatus

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(appPreferences.initialize(application))
            .andThen(appPreferences.restoreIfAvailable(KEY_WIFI_CREDENTIALS, WifiCredentials::class.java).defaultIfEmpty(WifiCredentials("", "", "", false)))
            .flatMapCompletable { update(mutableWifiCredentials, it) }
    }

    fun onWifiCredentialsEdited(wifiCredentials: WifiCredentials) {
        if (wifiCredentials == mutableWifiCredentials.value) return
        mutableWifiCredentials.value = wifiCredentials
        // Persisted at once, in the order of the edits.
        appPreferences.persist(KEY_WIFI_CREDENTIALS, wifiCredentials).onErrorComplete().subscribe()
    }

    private val mutableWifiStatus = MutableLiveData(WifiStatus.DISCONNECTED)
    val wifiStatus: LiveData<WifiStatus> = mutableWifiStatus

    /**
     * Follows whether the device is connected to a Wi-Fi network.
     */
    override fun keepDataUpdated(): Completable {
        return super.keepDataUpdated().andThen(Completable.create { emitter ->
            val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = mutableWifiStatus.postValue(WifiStatus.CONNECTED)
                override fun onLost(network: Network) = mutableWifiStatus.postValue(WifiStatus.DISCONNECTED)
            }
            val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
            connectivityManager.registerNetworkCallback(request, callback)
            emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
        })
    }

    data class WifiCredentials(val ssid: String, val password: String, val securityType: String, val isHidden: Boolean)

    data class WhatIsNewDebugStatus(val hasSeenWelcomeScreen: Boolean, val lastSeenPage: Int, val lastUsedVersion: Int, val availablePagesHeadings: List<String>)

    companion object {
        const val KEY_WIFI_CREDENTIALS = "debug_wifi_credentials"
    }

    enum class WifiStatus {
        CONNECTED,
        DISCONNECTED
    }
}
