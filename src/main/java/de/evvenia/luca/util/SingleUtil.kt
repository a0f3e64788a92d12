package de.evvenia.luca.util

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

object SingleUtil {

    /**
     * Emits the value [supplier] returns, asking again every [retryDelay] milliseconds while it is
     * null.
     */
    fun <T : Any> waitUntilAvailable(retryDelay: Long = 50, supplier: () -> T?): Single<T> {
        return Single.defer { supplier()?.let { Single.just(it) } ?: Single.error(NoSuchElementException()) }
            .retryWhen { errors -> errors.flatMap { Flowable.timer(retryDelay, TimeUnit.MILLISECONDS) } }
    }
}
