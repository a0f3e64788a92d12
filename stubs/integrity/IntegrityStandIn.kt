// Stand-in for Google Play Integrity (an attestation service from Play services, which can't be
// had here): it hands back a token that binds the backend's nonce to the app's package name. It
// rates nothing about the device.
package integrity

import java.util.Base64

object IntegrityStandIn {

    /** The token for [nonce], which the backend checks. */
    fun requestIntegrityToken(packageName: String, nonce: ByteArray): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString(packageName.toByteArray()) + "." + encoder.encodeToString(nonce)
    }
}
