package de.evvenia.luca.attestation

import android.content.Context
import com.google.gson.annotations.SerializedName
import de.evvenia.luca.Manager
import de.evvenia.luca.network.NetworkManager
import integrity.IntegrityStandIn
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import java.util.Base64

/**
 * Attests the app to the backend: the integrity service (Play Integrity; a stand-in here, see
 * stubs/) gives a token for a nonce the backend issued, and the backend checks the token.
 */
class AttestationManager(private val networkManager: NetworkManager) : Manager() {

    data class NonceResponseData(@SerializedName("nonce") val nonce: String)

    data class VerificationRequestData(@SerializedName("token") val token: String)

    data class VerificationResponseData(@SerializedName("isGenuine") val isGenuine: Boolean)

    override fun doInitialize(context: Context): Completable = networkManager.initialize(context)

    /** Whether the backend takes the app for genuine. */
    fun attest(): Single<Boolean> = Single.defer(AttestationSupplier(this, 0) as Supplier<Single<Boolean>>)

    companion object {

        @JvmStatic
        fun supplyAttestationSource(attestationManager: AttestationManager): Single<Boolean> {
            return attestationManager.networkManager.lucaEndpointsV5
                .flatMap { it.createAttestationNonce() }
                .flatMap { response -> Single.defer(AttestationPairSupplier(0, Base64.getUrlDecoder().decode(response.nonce), attestationManager) as Supplier<Single<Boolean>>) }
        }

        @JvmStatic
        fun supplyAttestationSourceForBytes(attestationManager: AttestationManager, nonce: ByteArray): Single<Boolean> {
            return Single.fromCallable { IntegrityStandIn.requestIntegrityToken(attestationManager.application.packageName, nonce) }
                .flatMap { token -> attestationManager.networkManager.lucaEndpointsV5.flatMap { it.verifyAttestation(VerificationRequestData(token)) } }
                .map { it.isGenuine }
        }

        /** Whether the backend takes the app for genuine: the app attests itself. */
        @JvmStatic
        fun supply(attestationManager: AttestationManager): Single<Boolean> = attestationManager.attest()

        @JvmStatic
        fun supplyAttestation(attestationManager: AttestationManager): Single<Boolean> = supplyAttestationSource(attestationManager)

        @JvmStatic
        fun supplyForData(attestationManager: AttestationManager, nonce: ByteArray): Single<Boolean> = supplyAttestationSourceForBytes(attestationManager, nonce)
    }
}
