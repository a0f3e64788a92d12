/*
 * Runs one deferred action chosen by an integer tag, casting the untyped target and argument to
 * the types that branch expects. Tag 0 attaches use cases to a camera, tag 1 forwards a ready
 * session to its callback, and tag 6 notifies a listener held as a map key. Any tag without its
 * own branch runs a Callable and stores its result or exception in a ListenableTask. If a tag is
 * paired with the wrong objects, the cast fails with ClassCastException.
 */
package callbacks

import android.hardware.camera2.CameraCaptureSession
import capture.SessionCallbacks
import concurrent.ListenableTask
import database.LoggingDatabase
import imaging.CaptureRequest
import listeners.ChangeListener
import java.util.concurrent.Callable

class ActionRunnable(
    val tag: Int, val target: Any?, val argument: Any?,
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                val camera = target as CameraImpl
                val useCaseInfos = argument as List<CameraImpl.UseCaseInfo>
                val control = camera.cameraControl
                // The finally block makes the use-count decrement happen whether or not
                // attachUseCases throws.
                try {
                    camera.attachUseCases(useCaseInfos)
                } finally {
                    control.decrementUseCount()
                }
            }
            1 -> (target as SessionCallbacks.Forwarder).callback.onReady(argument as CameraCaptureSession)
            3 -> {
                val request = target as CaptureRequest
                request.prepare()
                // callback() is read twice; this check turns a missing callback into an
                // IllegalStateException before the non-null assertion on the second read.
                if (request.callback() == null) {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
                val callback = request.callback()!!
                callback.a()
            }
            4 -> {
                androidx.activity.n_2.i(target)
                throw NullPointerException()
            }
            5 -> {
                target as LoggingDatabase
                argument as String
                throw NullPointerException()
            }
            6 -> ((target as Map.Entry<*, *>).key as ChangeListener).onChanged()
            else -> {
                val callable = target as Callable<*>
                val completer = argument as ListenableTask.Completer
                // An Exception from call() goes into the task through setException instead of
                // propagating, so run returns normally; Errors are not caught.
                try {
                    val value = callable.call()
                    (completer as ListenableTask.CompleterImpl).task.set(value)
                } catch (e: Exception) {
                    (completer as ListenableTask.CompleterImpl).task.setException(e)
                }
            }
        }
    }
}
