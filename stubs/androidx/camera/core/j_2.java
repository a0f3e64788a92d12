// Stand-in: CameraX's ImageProxy (androidx.camera:camera-core is not served) under the obfuscated
// name the app's code uses: one frame of the camera's image analysis. The camera stand-in
// (androidx.camera.lifecycle.ProcessCameraProvider) reads the code in view itself, so a frame
// carries the decoded text of that code. The camera sends its next frame once this one is closed.
package androidx.camera.core;

public final class j_2 implements AutoCloseable {

    private final String decodedText;
    private final Runnable onClosed;
    private boolean isClosed;

    public j_2(String decodedText, Runnable onClosed) {
        this.decodedText = decodedText;
        this.onClosed = onClosed;
    }

    public String getDecodedText() {
        return decodedText;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (isClosed) {
                return;
            }
            isClosed = true;
        }
        onClosed.run();
    }
}
