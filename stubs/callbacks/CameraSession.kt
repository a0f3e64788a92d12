package callbacks

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * Stand-in for CameraX's capture session (androidx.camera is not served) under the name the code
 * uses: the completer of its release, set under its lock.
 */
class CameraSession {
    val lock = Any()
    var releaseCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
