/*
 * Detaches camera use cases and, once none remains attached, closes the camera in a way that
 * depends on its state. The other tags forward a configure failure to a session callback, remove a
 * LiveData observer, or drop an operation from two collections. One more tag runs a command and
 * then lets a serial executor schedule its next task. Each branch casts target and argument to
 * fixed types, so the tag must match what the caller stored.
 */
package callbacks

import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.text.TextUtils
import capture.SessionCallbacks
import database.SerialTaskExecutor
import observable.LiveStateObservable
import util.CoreSupport
import java.util.Collections

/** Runs one of several deferred actions, chosen by [tag]. */
class DispatchRunnable2(
    val tag: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                val camera = target as CameraImpl
                val useCaseInfos = argument as List<CameraImpl.UseCaseInfo>

                val useCasesToBeRemovedStrings: MutableList<String?> = ArrayList<String?>()
                var deactivateControlUseCase = false
                // A use case is removed only if its id is in the map and its entry has flag c set;
                // others are skipped. A duplicate id is removed at most once, because the first
                // removal deletes the map entry.
                for (useCaseInfo in useCaseInfos) {
                    val attachInfos = camera.useCaseAttachState.b
                    val useCaseId = useCaseInfo.useCaseId()
                    if (!attachInfos.containsKey(useCaseId) ||
                        !(attachInfos[useCaseId] as androidx.camera.core.impl.r_2.a_2).c
                    ) {
                        continue
                    }
                    camera.useCaseAttachState.b.remove(useCaseInfo.useCaseId())
                    useCasesToBeRemovedStrings.add(useCaseInfo.useCaseId())
                    // The class objects are compared by identity. If any removed use case has
                    // exactly that type, the capture options are cleared below.
                    if (useCaseInfo.useCaseType() === androidx.camera.core.l_2::class.java) {
                        deactivateControlUseCase = true
                    }
                }

                // Everything below runs only if at least one use case was removed. An empty list,
                // or one whose entries were all skipped, leaves the camera untouched.
                if (!useCasesToBeRemovedStrings.isEmpty()) {
                    camera.debugLog(
                        "Use cases [" + TextUtils.join(", ", useCasesToBeRemovedStrings) + "] now DETACHED for camera",
                        null,
                    )
                    if (deactivateControlUseCase) {
                        camera.cameraControl.captureOptions.value = null
                    }

                    camera.notifyUseCasesChanged()
                    // If the attach state reports nothing left, the active control is switched
                    // off; otherwise the attached use cases are refreshed.
                    if (camera.useCaseAttachState.b().isEmpty()) {
                        camera.cameraControl.activeControl.setActive(false)
                    } else {
                        camera.updateAttachedUseCases()
                    }

                    // This collects the a value of every entry still flagged c. An empty result
                    // closes the camera; a non-empty one reconfigures the session.
                    val attachState = camera.useCaseAttachState
                    val attachedConfigs = ArrayList<Any?>()
                    for (entry in attachState.b.entries) {
                        val attachInfo = entry.value as androidx.camera.core.impl.r_2.a_2
                        if (attachInfo.c) {
                            attachedConfigs.add(attachInfo.a)
                        }
                    }

                    if (Collections.unmodifiableCollection(attachedConfigs).isEmpty()) {
                        // Close the camera only when all UseCases have been detached.
                        camera.cameraControl.decrementUseCount()
                        // These steps run in order: the use count drops, the old capture session
                        // is reset, the session is marked inactive, and a fresh capture session is
                        // installed. All of this happens before the state-specific close logic.
                        camera.resetCaptureSession()

                        camera.cameraControl.setSessionActive(false)

                        camera.captureSession = camera.newCaptureSession()

                        camera.debugLog("Closing camera.", null)

                        // The switch uses the enum ordinal, so reordering InternalState changes
                        // which case runs. Ordinal 1 requires that no device is open and moves to
                        // INITIALIZED. Ordinals 2 and 5 cancel the pending reopen and close the
                        // device only if cancel returned true. Ordinal 3 moves to CLOSING and
                        // finishes the close. Any other state is only logged.
                        when (camera.state.ordinal) {
                            1 -> {
                                CoreSupport.checkState(null, camera.cameraDevice == null)
                                camera.setState(CameraImpl.InternalState.INITIALIZED)
                            }
                            2, 5 -> {
                                val checkAndCancel = camera.reopenTask.cancel()
                                camera.setState(CameraImpl.InternalState.CLOSING)
                                if (checkAndCancel) {
                                    CoreSupport.checkState(null, camera.canClose())
                                    camera.closeDevice()
                                }
                            }
                            3 -> {
                                camera.setState(CameraImpl.InternalState.CLOSING)
                                camera.finishClose()
                            }
                            else -> {
                                camera.debugLog("close() ignored due to being in state: " + camera.state, null)
                            }
                        }
                    } else {
                        // Still have some active UseCases, reset the camera and reconfigure the session.
                        camera.updateSessionConfig()
                        // The session config is updated before the reset. A new capture session is
                        // opened only when the camera is in the OPENED state.
                        camera.resetCaptureSession()

                        if (camera.state == CameraImpl.InternalState.OPENED) {
                            camera.openCaptureSession()
                        }
                    }
                }
            }
            1 -> (target as SessionCallbacks.Forwarder).callback.onConfigureFailed(argument as CameraCaptureSession)
            2 ->
                (target as LiveStateObservable).liveData
                    .removeObserver(
                        argument as LiveStateObservable.StateObserver
                    )
            3 -> {
                val controller = target as androidx.fragment.app.w0_2
                val operation = argument as androidx.fragment.app.w0_2.a_2
                // The operation is removed from both b and c. A remove on a collection that does
                // not hold it changes nothing.
                controller.b.remove(operation)
                controller.c.remove(operation)
            }
            4 -> {
                val command = target as Runnable
                val executor = argument as SerialTaskExecutor
                // scheduleNext runs in finally, so the serial executor moves on even when the
                // command throws. The exception still propagates out of run.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            else -> {
                // The cast of target only checks its type; the static call receives only the
                // Intent.
                target as com.google.firebase.messaging.q_2
                com.google.firebase.messaging.q_2.a(argument as Intent)
            }
        }
    }
}
