package de.evvenia.luca.idnow

import com.solmero.rxkeystore.provider.hash.MultiplexedListener
import de.evvenia.luca.consumer.ConsumerDispatchAction
import android.content.Context
import de.evvenia.luca.Manager
import de.evvenia.luca.attestation.AttestationSupplier
import de.evvenia.luca.consumer.ConsumerManagerSupplier
import de.evvenia.luca.network.NetworkManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

/**
 * Verifying the consumer's identity: the backend gives a token, with which the provider identifies
 * the consumer ([IdentificationSdk][idnow.IdentificationSdk]); the provider then tells the backend
 * whether the identity is verified.
 */
class IdNowManager(private val networkManager: NetworkManager) : Manager() {

    private val identification = BehaviorSubject.create<LucaIdData>()

    override fun doInitialize(context: Context): Completable = networkManager.initialize(context)

    /** The identification as the backend knows it, fetched now, then each change. */
    fun getIdentificationAndChanges(): Observable<LucaIdData> = fetchIdentification().ignoreElement().andThen(identification.hide())

    @Suppress("UNCHECKED_CAST")
    fun fetchIdentification(): Single<LucaIdData> {
        return Single.defer(ConsumerManagerSupplier(this, 1) as Supplier<Single<LucaIdData>>).doOnSuccess(::update)
    }

    /** Asks for an identification; its token starts the identification with the provider. */
    fun requestIdentification(): Single<LucaIdData> = Single.defer(AttestationSupplier(this, 4) as Supplier<Single<LucaIdData>>).doOnSuccess(::update)

    /** Keeps fetching the identification's state while the provider has yet to decide on it. */
    fun keepIdentificationUpdated(): Completable {
        return identification.map { it.status == LucaIdData.Status.REQUESTED }
            .distinctUntilChanged()
            .flatMapCompletable { isRequested -> if (isRequested) NetworkWorkerExt(this).doWork().doOnComplete(MultiplexedListener(this, 1)) else Completable.complete() }
    }

    private fun update(data: LucaIdData) {
        identification.onNext(data)
        ConsumerDispatchAction(this, 1).run()
    }

    companion object {

        /** The provider has decided on the identification: it is no longer followed. */
        @JvmStatic
        fun onActionCompleted(idNowManager: IdNowManager) {
            Timber.d("Identification followed until decided: ${idNowManager.identification.value?.status}")
        }

        @JvmStatic
        fun onIdentificationUpdated(idNowManager: IdNowManager) {
            Timber.d("Identification: ${idNowManager.identification.value?.status}")
        }

        @JvmStatic
        fun deferIdentification(idNowManager: IdNowManager): Single<LucaIdData> {
            return idNowManager.networkManager.lucaEndpointsV4.flatMap { it.getIdentification() }
        }

        @JvmStatic
        fun supplyIdNowSource(idNowManager: IdNowManager): Single<LucaIdData> {
            return idNowManager.networkManager.lucaEndpointsV4.flatMap { it.requestIdentification() }
        }
    }
}
