package de.evvenia.luca.util

import io.reactivex.rxjava3.core.MaybeEmitter
import wh.Promise

/** Play services tasks as RxJava sources. */
object RxTasks {

    /** Hands the task's outcome on to [emitter] once it has come: its result, none for no result, or its exception. */
    @JvmStatic
    fun forwardResult(promise: Promise, emitter: MaybeEmitter<Any>) {
        promise.addOnCompleteListener { task ->
            when {
                emitter.isDisposed -> {}
                !task.isSuccessful() -> emitter.onError(task.getException() ?: IllegalStateException("Task failed"))
                else -> task.getResultValue()?.let(emitter::onSuccess) ?: emitter.onComplete()
            }
        }
    }
}
