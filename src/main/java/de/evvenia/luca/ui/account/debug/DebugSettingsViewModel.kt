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

    enum class WifiStatus {
        CONNECTED,
        DISCONNECTED
    }
}
