// Stand-in: CameraX's CameraControl (androidx.camera:camera-core is not served), with the one
// member the library code in app/adapters uses: the error of an operation the camera dropped.
package androidx.camera.core;

public interface CameraControl {

    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
