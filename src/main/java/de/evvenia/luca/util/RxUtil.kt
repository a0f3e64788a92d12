package de.evvenia.luca.util

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

const val DEFAULT_MINIMUM_DELAY = 500L

/**
 * Emits no earlier than [delay] milliseconds after subscription, so that a progress state shows
 * long enough to be seen.
 */
fun <T : Any> Single<T>.minimumDelay(delay: Long = DEFAULT_MINIMUM_DELAY): Single<T> {
    return Single.zip(this, Single.timer(delay, TimeUnit.MILLISECONDS)) { value, _ -> value }
}

fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    return apply { compositeDisposable.add(this) }
}
