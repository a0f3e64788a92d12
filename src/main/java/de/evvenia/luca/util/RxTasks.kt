package de.evvenia.luca.util

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.MaybeEmitter

/** Play services tasks as RxJava sources. */
object RxTasks {

    /** Hands the task's outcome on to [emitter] once it has come: its result, none for no result, or its exception. */
    @JvmStatic
    fun forwardResult(promise: Task<*>, emitter: MaybeEmitter<Any>) {
        promise.addOnCompleteListener { task ->
            when {
                emitter.isDisposed -> {}
                !task.isSuccessful -> emitter.onError(task.exception ?: IllegalStateException("Task failed"))
                else -> task.result?.let(emitter::onSuccess) ?: emitter.onComplete()
            }
        }
    }
}
