package de.evvenia.luca.genuinity

import android.content.Context
import app.dorrinor.SingleSupplier
import de.evvenia.luca.Manager
import de.evvenia.luca.attestation.AttestationManager
import de.evvenia.luca.attestation.AttestationSupplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import timber.log.Timber

/**
 * Whether this app is genuine, as the backend found when the app attested itself at its start;
 * an attestation that fails for other reasons is tried again when next asked.
 */
class GenuinityManager(private val attestationManager: AttestationManager) : Manager() {

    private var genuinity: Single<Boolean>? = null

    override fun doInitialize(context: Context): Completable = attestationManager.initialize(context).andThen(isGenuine()).ignoreElement()

    fun isGenuine(): Single<Boolean> = synchronized(this) {
        genuinity ?: Single.defer(AttestationSupplier(this, 3) as Supplier<Single<Boolean>>)
            .doOnError { synchronized(this) { genuinity = null } }
            .cache()
            .also { genuinity = it }
    }

    companion object {

        @JvmStatic
        fun supplyGenuinitySource(genuinityManager: GenuinityManager): Single<Boolean> {
            return Single.defer(SingleSupplier(genuinityManager.attestationManager, 3) as Supplier<Single<Boolean>>).doOnSuccess { Timber.i("Attested the app: genuine $it") }
        }
    }
}
