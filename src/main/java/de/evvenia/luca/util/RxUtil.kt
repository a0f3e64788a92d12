/*
 * RxJava helpers: a minimum delay for a Single, retrying after a delay while a condition holds
 * (shared by Single, Completable and Maybe), and adding a Disposable to a CompositeDisposable
 * within a call chain.
 */
package de.evvenia.luca.util

import de.evvenia.luca.network.NetworkManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit

const val DEFAULT_MINIMUM_DELAY = 500L

/**
 * Emits no earlier than [delay] milliseconds after subscription, so that a progress state shows
 * long enough to be seen.
 */
fun <T : Any> Single<T>.minimumDelay(delay: Long = DEFAULT_MINIMUM_DELAY): Single<T> {
    // zip waits for both sources. A value ready at 120 ms arrives at 500 ms, and one ready at 800
    // ms arrives at 800 ms. An error from the source still ends the Single at once.
    return Single.zip(this, Single.timer(delay, TimeUnit.MILLISECONDS)) { value, _ -> value }
}

/**
 * Subscribes again after [delay] milliseconds as long as the error passes [retryCondition].
 */
fun <T : Any> Single<T>.retryWhenWithDelay(
    delay: Long = NetworkManager.DEFAULT_RETRY_DELAY,
    retryCondition: (Throwable) -> Boolean = NetworkManager::isRetryable
): Single<T> = retryWhen(retryWithDelay(delay, retryCondition))

fun Completable.retryWhenWithDelay(
    delay: Long = NetworkManager.DEFAULT_RETRY_DELAY,
    retryCondition: (Throwable) -> Boolean = NetworkManager::isRetryable
): Completable = retryWhen(retryWithDelay(delay, retryCondition))

fun <T : Any> Maybe<T>.retryWhenWithDelay(
    delay: Long = NetworkManager.DEFAULT_RETRY_DELAY,
    retryCondition: (Throwable) -> Boolean = NetworkManager::isRetryable
): Maybe<T> = retryWhen(retryWithDelay(delay, retryCondition))

/**
 * Each error either starts a timer whose tick resubscribes the source, or is rethrown, which ends
 * it. There is no limit on the number of retries.
 */
private fun retryWithDelay(delay: Long, retryCondition: (Throwable) -> Boolean) = Function<Flowable<Throwable>, Publisher<*>> { errors ->
    errors.flatMap { error ->
        if (retryCondition(error)) Flowable.timer(delay, TimeUnit.MILLISECONDS) else Flowable.error(error)
    }
}

/**
 * Returns the same disposable so that calls can be chained.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    return apply { compositeDisposable.add(this) }
}

