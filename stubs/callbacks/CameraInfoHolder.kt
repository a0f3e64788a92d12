package callbacks

import androidx.lifecycle.MediatorLiveData

/**
 * Stand-in for CameraX's camera information (androidx.camera is not served) under the name the code
 * uses: [ForwardingData] is the live value that follows the camera's state once the camera opens.
 */
class CameraInfoHolder {
    class ForwardingData : MediatorLiveData<Any?>()
}
