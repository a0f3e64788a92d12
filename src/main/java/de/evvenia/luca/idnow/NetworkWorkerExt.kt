package de.evvenia.luca.idnow

import de.evvenia.luca.consumer.ConsumerDispatchAction
import de.evvenia.luca.LucaApplication
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Background work over the network: fetches the identification's state while it is requested,
 * that is while the provider has yet to decide on it, until it is decided.
 */
class NetworkWorkerExt(private val idNowManager: IdNowManager) {

    var lastResult: LucaIdData? = null
        private set

    fun doWork(): Completable {
        return Observable.interval(0, POLLING_INTERVAL, TimeUnit.MILLISECONDS, Schedulers.io())
            .concatMapSingle { idNowManager.fetchIdentification() }
            .doOnNext { lastResult = it }
            .takeUntil { it.status != LucaIdData.Status.REQUESTED }
            .ignoreElements()
            .doOnComplete(ConsumerDispatchAction(this, 2))
    }

    companion object {
        private val POLLING_INTERVAL = if (LucaApplication.isRunningTests()) 500L else TimeUnit.MINUTES.toMillis(1)

        @JvmStatic
        fun onWorkCompleted(worker: NetworkWorkerExt) {
            Timber.i("Identification decided: ${worker.lastResult?.status}")
        }
    }
}
