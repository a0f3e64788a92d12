package de.evvenia.luca.checkin

import java.io.Serializable

/** A Wi-Fi network to connect to, such as a venue's, or the one entered in the debug settings. */
data class WifiConnectionData(val ssid: String, val password: String, val securityType: String, val isHidden: Boolean) : Serializable {

    companion object {
        const val SECURITY_TYPE_WPA3 = "WPA3"
    }
}
