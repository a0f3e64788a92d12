/*
 * A Runnable whose fixed id selects one camera-related step on two untyped slots. The steps are:
 * unregister a capture callback, deliver a capture result, forward an opened CameraDevice, pass a
 * state value to a listener, act on one or two image objects, or give a consumer a newly built
 * object that wraps a Surface. The secondary constructor fixes id 1.
 */
package callbacks

import android.hardware.camera2.CameraDevice
import android.view.Surface
import app.tasks.StateValue
import d0.CaptureCallback
import d0.CaptureInfo
import d0.ObservableSource
import o1.ResultConsumer
import w.CameraCallbacks

/** Runnable whose behaviour is selected by [id]. */
class TaskRunnable(@JvmField val id: Int, @JvmField val subject: Any?, @JvmField val argument: Any?) : Runnable {

    /**
     * The arguments are swapped: info becomes subject and callback becomes argument, which matches
     * the casts in branch 1.
     */
    constructor(callback: CaptureCallback, info: CaptureInfo) : this(1, info, callback)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (id) {
            0 -> {
                val owner = subject as CaptureCallbackOwner
                val callback = argument as CaptureCallback
                val callbacks = owner.captureCallbacks
                // This undoes DispatchRunnable id 0 by dropping both the list entry and the
                // executor mapping, so no executor is left behind for a removed callback.
                callbacks.callbacks.remove(callback)
                callbacks.executors.remove(callback)
            }
            1 -> (argument as CaptureCallback).onResult(subject as CaptureInfo)
            2 -> {
                val deviceCallback = subject as CameraCallbacks.DeviceCallback
                val device = argument as CameraDevice
                deviceCallback.delegate.onOpened(device)
            }
            3 -> {
                val state = subject as StateValue
                val listener = argument as ObservableSource.Listener
                listener.onValue(state)
            }
            4 -> {
                val image = subject as androidx.camera.core.n_2
                // The second image is nullable; when it is absent, only the first object is acted
                // on.
                val other = argument as androidx.camera.core.n_2?
                image.b()
                other?.b()
            }
            5 -> {
                val consumer = subject as ResultConsumer<Any>
                val surface = argument as Surface
                consumer.accept(androidx.camera.core.b_2(3, surface))
            }
            else -> {
                val tables = argument as Array<String>
                tables.copyOf()
                throw NullPointerException()
            }
        }
    }
}
