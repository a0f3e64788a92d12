package de.evvenia.luca.util

import io.reactivex.rxjava3.core.Completable

object CompletableUtil {

    /**
     * Runs all at once; with [delayErrors], an error is passed on only after all have ended.
     */
    fun runInParallel(completables: Array<Completable>, delayErrors: Boolean): Completable {
        return if (delayErrors) Completable.mergeArrayDelayError(*completables) else Completable.mergeArray(*completables)
    }

    fun runInParallel(vararg completables: Completable): Completable = runInParallel(arrayOf(*completables), false)
}
