/*
 * Runs deferred camera, preview and worker actions chosen by tag. Tag 1 removes a closed capture
 * session from its repository under the repository lock, then notifies the owner and its state
 * callback. Tag 5 reacts to a camera state change by starting or cancelling a preview stream
 * chain, which is tracked on the observer through fields e and f. Tag 7 hands a new surface
 * request to a surface callback, and tag 8 settles a worker's future under its lock. Any tag
 * without its own branch runs a Runnable and reports a thrown Exception both to a ListenableTask
 * and to the caller.
 */
package callbacks

import android.graphics.SurfaceTexture
import android.view.Surface
import androidx.camera.view.PreviewView
import androidx.work.impl.workers.ConstraintTrackingWorker
import completer.CallbackFuture
import concurrent.ListenableTask
import futures.AsyncWrapper
import futures.ChainedFuture
import futures.FutureOps
import imaging.CaptureRequest
import listenable.ListenableResult
import logging.CameraLog
import observable.CameraStatus
import observable.LiveStateObservable
import preview.StreamFutureCallback
import preview.StreamStartResolver
import preview.StreamStateUpdater
import preview.StreamWaitFunction
import tasks.PendingTask
import util.CoreSupport

class WorkRunnable(
    val tag: Int, val target: Any?, val argument: Any?
) : Runnable {

    /**
     * Both repository lists are cleared inside the lock, so code holding the same lock sees both
     * removals together. The callbacks run after the lock is released. stateCallback must be
     * non-null, or the assertion throws.
     */
    private fun handleSessionClosed() {
        val owner = target as CaptureSessionImpl
        val session = argument as CaptureSession
        val repository = owner.repository
        synchronized(repository.lock) {
            repository.activeSessions.remove(owner)
            repository.pendingSessions.remove(owner)
        }
        owner.onSessionFinished(session)
        owner.stateCallback!!.onClosed(session)
    }

    override fun run() {
        when (tag) {
            0 -> {
                val surface = target as Surface
                val surfaceTexture = argument as SurfaceTexture
                surface.release()
                surfaceTexture.release()
            }
            1 -> handleSessionClosed()
            2 -> (target as PendingTask).attach(argument as CallbackFuture.Completer)
            3 -> {
                val useCase = target as androidx.camera.core.m_2
                // The completer may be null; set(null) is called only if one was supplied, and
                // only after b() returns.
                val completer = argument as CallbackFuture.Completer?
                useCase.b()
                completer?.set(null)
            }
            4 -> {
                val request = target as CaptureRequest
                val results = argument as androidx.camera.core.h_2.k_2?
                val callback = request.callback()!!
                results!!
                callback.b()
            }
            5 -> {
                val observer = target as LiveStateObservable.StateObserver
                val result = argument as LiveStateObservable.StateResult
                // When the observer's active flag is false, the result is ignored, so a state that
                // arrives after deactivation is dropped.
                if (observer.active.get()) {
                    val error = result.error
                    val idle = PreviewView.f_2.IDLE
                    val listener = observer.listener
                    if (error == null) {
                        if (error != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }
                        val streamObserver = listener as androidx.camera.view.a_2
                        val cameraState = result.value as CameraStatus.State
                        // Closing, closed, releasing and released states go to the tear-down
                        // branch. Only opening, open and pending-open start a stream; any other
                        // state does nothing.
                        if (cameraState != CameraStatus.State.CLOSING && cameraState != CameraStatus.State.CLOSED &&
                            cameraState != CameraStatus.State.RELEASING && cameraState != CameraStatus.State.RELEASED
                        ) {
                            // f records that a stream was started. Repeated open-type states
                            // therefore build the chain only once, until a closing-type state
                            // clears f.
                            if ((cameraState == CameraStatus.State.OPENING || cameraState == CameraStatus.State.OPEN ||
                                    cameraState == CameraStatus.State.PENDING_OPEN) && !streamObserver.f
                            ) {
                                streamObserver.a(idle)
                                val startedUseCases = ArrayList<Any?>()
                                val cameraInfo = streamObserver.a
                                // The chain runs in order: a CallbackFuture from
                                // StreamStartResolver, then StreamWaitFunction, then a wrapped
                                // StreamStateUpdater, each on the default executor. The final
                                // future is kept in e so a later close can cancel it.
                                // StreamFutureCallback gets the outcome along with the same
                                // startedUseCases list the resolver filled.
                                val chain = ChainedFuture.from(
                                    CallbackFuture.of(StreamStartResolver(streamObserver, cameraInfo, startedUseCases))
                                )
                                val waitFunction = StreamWaitFunction(streamObserver)
                                val waitExecutor = CoreSupport.defaultExecutor()
                                val waited = FutureOps.transformAsync(chain, waitFunction, waitExecutor)
                                val stateUpdater = StreamStateUpdater(streamObserver)
                                val updateExecutor = CoreSupport.defaultExecutor()
                                val streamFuture = FutureOps.transformAsync(waited, AsyncWrapper(stateUpdater), updateExecutor)
                                streamObserver.e = streamFuture
                                FutureOps.addCallback(
                                    streamFuture,
                                    StreamFutureCallback(streamObserver, startedUseCases, cameraInfo),
                                    CoreSupport.defaultExecutor(),
                                )
                                streamObserver.f = true
                            }
                        } else {
                            // For tear-down, idle is set first. The stored future is cancelled
                            // without interrupting and then cleared, but only if f recorded a
                            // start.
                            streamObserver.a(idle)
                            if (streamObserver.f) {
                                streamObserver.f = false
                                val pending = streamObserver.e
                                if (pending != null) {
                                    pending.cancel(false)
                                    streamObserver.e = null
                                }
                            }
                        }
                    } else {
                        // An error result cancels any stored future whatever f holds, then sets
                        // idle; f itself is left unchanged.
                        val streamObserver = listener as androidx.camera.view.a_2
                        val pending = streamObserver.e
                        if (pending != null) {
                            pending.cancel(false)
                            streamObserver.e = null
                        }
                        streamObserver.a(idle)
                    }
                }
            }
            6 -> {
                androidx.activity.n_2.i(target)
                throw NullPointerException()
            }
            7 -> {
                val surfaceView = target as androidx.camera.view.d_2
                val request = argument as androidx.camera.core.q_2
                val surfaceCallback = surfaceView.f
                surfaceCallback.a()
                // a() is called on the callback before the new request and its size are stored and
                // d is cleared. If b() then returns false, the SurfaceView holder is sized to the
                // request's width and height.
                surfaceCallback.b = request
                val size = request.b
                surfaceCallback.a = size
                surfaceCallback.d = false
                if (!surfaceCallback.b()) {
                    CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                    surfaceView.e.holder.setFixedSize(size.width, size.height)
                }
            }
            8 -> {
                val worker = target as ConstraintTrackingWorker
                val innerFuture = argument as ListenableResult
                // Under lock b, flag c decides the path: d gets a newly built result through j, or
                // d gets innerFuture through l.
                synchronized(worker.b) {
                    if (worker.c) {
                        worker.d.j(androidx.work.c_2.a_2.b_2())
                    } else {
                        worker.d.l(innerFuture)
                    }
                }
            }
            else -> {
                val action = target as Runnable
                val completer = argument as ListenableTask.Completer
                try {
                    // An Exception is recorded on the task and then rethrown, so the executing
                    // caller sees it too. On success, the task is not set here.
                    action.run()
                } catch (e: Exception) {
                    (completer as ListenableTask.CompleterImpl).task.setException(e)
                    throw e
                }
            }
        }
    }
}
