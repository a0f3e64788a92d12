// Stand-in: CameraX's ImageCapture (androidx.camera:camera-core is not served) under the obfuscated
// name the code uses, with the two nested types that wrappers/CameraConfig names (type only).
package androidx.camera.core;

public final class h_2 {

    private h_2() {
    }

    /** Where a taken picture goes. */
    public interface i_2 {
    }

    /** Hears a picture that could not be taken. */
    public interface j_2 {
    }
}
