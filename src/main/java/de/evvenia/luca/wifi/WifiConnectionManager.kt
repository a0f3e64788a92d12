/*
 * Connects the device to a given Wi-Fi network through a network request after consent, and tracks
 * whether the device is on Wi-Fi. doInitialize must run first: it sets connectivityManager,
 * registers a listening callback for all Wi-Fi networks and pushes an initial status into
 * connectionStatus. Connection data becomes a WifiConfiguration, whose quoted SSID and key are
 * stripped again to build a WifiNetworkSpecifier request. At most one request is held at a time,
 * in networkCallback, and releaseNetworkRequest unregisters it under the manager's lock.
 */
package de.evvenia.luca.wifi

import com.solmero.rxkeystore.provider.hash.MultiplexedListener
import io.reactivex.rxjava3.functions.Supplier
import de.evvenia.luca.ui.base.BaseActionRunnable
import de.evvenia.luca.consumer.ConsumerWifiSupplier
import de.evvenia.luca.consumer.ConsumerDispatchAction
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiNetworkSpecifier
import de.evvenia.luca.Manager
import de.evvenia.luca.attestation.AttestationPairSupplier
import de.evvenia.luca.checkin.WifiConnectionData
import de.evvenia.luca.permissions.PermissionDispatchCallable
import de.evvenia.luca.consent.ConsentDispatchAction
import de.evvenia.luca.consent.ConsentManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber
import java.io.IOException

/**
 * Connects the device to Wi-Fi networks, such as a venue's, once the user consents to the app
 * doing so, and keeps whether the device is connected to a Wi-Fi network. Android connects through
 * a network request, which the user confirms in the system's dialog.
 */
@Suppress("DEPRECATION") // WifiConfiguration describes the network to connect to.
class WifiConnectionManager(private val consentManager: ConsentManager) : Manager() {

    /**
     * Set in doInitialize; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var connectivityManager: ConnectivityManager
    /**
     * A BehaviorSubject replays its latest value, so each new subscriber starts with the current
     * status. It has no value until doInitialize emits one.
     */
    private val connectionStatus = BehaviorSubject.create<Boolean>()
    /**
     * The callback of the one network request currently held, or null. It is read and written only
     * while synchronized on the manager.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /** The network last connected to through [connect]. */
    var connectionData: WifiConnectionData? = null
        /**
         * Within this class, only runWithConnectionData assigns it.
         */
        private set

    /**
     * Order matters: the consent manager comes first, then the listener, then the initial status.
     * connectionStatus therefore has a value once initialization completes.
     */
    override fun doInitialize(context: Context): Completable {
        return consentManager.initialize(context)
            .andThen(Completable.fromAction {
                // The !! turns a missing system service into a NullPointerException.
                connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
                val wifiNetworks = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
                // registerNetworkCallback only listens and keeps no network up, unlike the
                // requestNetwork call used for connecting.
                connectivityManager.registerNetworkCallback(wifiNetworks, object : ConnectivityManager.NetworkCallback() {
                    override fun onAvailable(network: Network) = connectionStatus.onNext(true)
                    // A lost network does not mean no Wi-Fi, so the active network is checked
                    // again. Losing one Wi-Fi network while another is active still emits true.
                    override fun onLost(network: Network) = connectionStatus.onNext(callDeferred(this@WifiConnectionManager))
                })
            })
            .andThen(Single.fromCallable(PermissionDispatchCallable(this, 4)).cast(Boolean::class.javaObjectType))
            .doOnSuccess(connectionStatus::onNext)
            .ignoreElement()
    }

    /** Whether the device is connected to a Wi-Fi network, then each change. */
    val connectionStatusAndChanges: Observable<Boolean>
        get() = connectionStatus.distinctUntilChanged()

    /** Asks Android to connect to the network, once the user consents; completes once connected. */
    fun connect(connectionData: WifiConnectionData): Completable {
        // If consent fails, andThen never subscribes the connection step, so no network is
        // requested. The two doOnComplete actions run in order, and only after that step
        // completes, never on error.
        return consentManager.requestConsent(CONSENT_ID)
            .andThen(Completable.defer(ConsumerWifiSupplier(this, connectionData, 1) as Supplier<Completable>))
            .doOnComplete(ConsentDispatchAction(3, this, connectionData))
            .doOnComplete(MultiplexedListener(connectionData, 11))
    }

    /** Leaves the network connected to through [connect]. */
    fun disconnect(): Completable {
        // fromAction defers the release until subscription. The runnable after it runs only once
        // the release has completed.
        return Completable.fromAction { releaseNetworkRequest() }.doOnComplete(BaseActionRunnable(2))
    }

    /**
     * The same monitor guards the store of a new callback, so a release and a store never
     * interleave.
     */
    private fun releaseNetworkRequest() = synchronized(this) {
        // Unregistering the callback of a requestNetwork call also releases that request.
        networkCallback?.let(connectivityManager::unregisterNetworkCallback)
        networkCallback = null
    }

    companion object {

        /** The user's consent to the app connecting the device to Wi-Fi networks. */
        const val CONSENT_ID = "wifi_connection"

        @JvmStatic
        fun deferWifiConnection(wifiConnectionManager: WifiConnectionManager, connectionData: WifiConnectionData): Completable {
            return AttestationPairSupplier(5, wifiConnectionManager, connectionData).get() as Completable
        }

        /** Connects to the network of [connectionData], described as a Wi-Fi configuration. */
        @JvmStatic
        fun supplyWifiConnectionSource(wifiConnectionManager: WifiConnectionManager, connectionData: WifiConnectionData): Completable {
            val configuration = WifiConfiguration().apply {
                // WifiConfiguration takes the SSID in double quotes: Cafe becomes "Cafe".
                SSID = "\"${connectionData.ssid}\""
                hiddenSSID = connectionData.isHidden
                // An empty password means an open network whatever the security type. Otherwise,
                // WPA3 (matched ignoring case) selects SAE and anything else selects WPA-PSK. For
                // example, password "secret" with type "wpa3" gives SAE.
                when {
                    connectionData.password.isEmpty() -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                    connectionData.securityType.equals(WifiConnectionData.SECURITY_TYPE_WPA3, ignoreCase = true) -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.SAE)
                    else -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                }
                // Left null for open networks, which later means no passphrase is set.
                if (connectionData.password.isNotEmpty()) preSharedKey = "\"${connectionData.password}\""
            }
            // Deferred, so the network request is built only on subscription.
            return Completable.defer(AttestationPairSupplier(4, configuration, wifiConnectionManager) as Supplier<Completable>)
        }

        /** Requests the configured network from Android; completes once the device is connected to it. */
        @JvmStatic
        fun supplyWifiConfigurationSource(configuration: WifiConfiguration, wifiConnectionManager: WifiConnectionManager): Completable {
            return Completable.create { emitter ->
                val passphrase = configuration.preSharedKey?.trim('"')
                // The quotes added around the SSID and key are stripped again: "\"secret\""
                // becomes secret.
                val specifier = WifiNetworkSpecifier.Builder()
                    .setSsid(configuration.SSID.trim('"'))
                    .setIsHiddenSsid(configuration.hiddenSSID)
                    .apply {
                        when {
                            // A null key means an open network with no passphrase. The SAE bit
                            // selects WPA3, and any other key selects WPA2.
                            passphrase == null -> Unit
                            configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.SAE) -> setWpa3Passphrase(passphrase)
                            else -> setWpa2Passphrase(passphrase)
                        }
                    }
                    .build()
                // Only the network matching the specifier can satisfy this request.
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .setNetworkSpecifier(specifier)
                    .build()
                val callback = object : ConnectivityManager.NetworkCallback() {
                    // The Completable completes only here, once Android reports the requested
                    // network available.
                    override fun onAvailable(network: Network) {
                        ConsumerDispatchAction(wifiConnectionManager, 11).run()
                        emitter.onComplete()
                    }

                    override fun onUnavailable() {
                        // tryOnError neither throws nor reports to the global handler when the
                        // subscriber has already disposed.
                        emitter.tryOnError(IOException("Unable to connect to ${configuration.SSID}"))
                    }
                }
                // Releasing first keeps at most one request held. A previous callback would
                // otherwise stay registered and no longer be reachable through networkCallback.
                wifiConnectionManager.releaseNetworkRequest()
                synchronized(wifiConnectionManager) { wifiConnectionManager.networkCallback = callback }
                // The request stays active until releaseNetworkRequest unregisters this callback.
                wifiConnectionManager.connectivityManager.requestNetwork(request, callback)
                BaseActionRunnable(1).run()
            }
        }

        @JvmStatic
        fun onWifiConnected(wifiConnectionManager: WifiConnectionManager) {
            // Pushes true directly, without checking the active network.
            wifiConnectionManager.connectionStatus.onNext(true)
        }

        @JvmStatic
        fun runWithConnectionData(wifiConnectionManager: WifiConnectionManager, connectionData: WifiConnectionData) {
            wifiConnectionManager.connectionData = connectionData
        }

        @JvmStatic
        fun handleConnectionData(wifiConnectionManager: WifiConnectionManager, connectionData: WifiConnectionData) {
            // Only delegates to runWithConnectionData.
            runWithConnectionData(wifiConnectionManager, connectionData)
        }

        /** Whether the device's active network is a Wi-Fi network. */
        @JvmStatic
        fun callDeferred(wifiConnectionManager: WifiConnectionManager): Boolean {
            val connectivityManager = wifiConnectionManager.connectivityManager
            // No active network, or no capabilities for it, gives null and so false.
            val capabilities = connectivityManager.activeNetwork?.let(connectivityManager::getNetworkCapabilities)
            return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        }

        @JvmStatic
        fun onActionCompleted(connectionData: WifiConnectionData) {
            // Logs the SSID at info level and changes no state.
            Timber.i("Connected to the Wi-Fi network ${connectionData.ssid}")
        }

        @JvmStatic
        fun onRequestCompleted() {
            Timber.d("Wi-Fi network requested")
        }

        @JvmStatic
        fun onReleaseCompleted() {
            Timber.d("Wi-Fi network request released")
        }
    }
}
