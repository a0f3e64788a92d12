// Stand-in: CameraX's ProcessCameraProvider and the device's camera behind it (androidx.camera is
// not served, and a device is not rebuilt here). There is no picture: a test or the start holds a
// code in front of the camera with showCode(text), and the analyzer bound to the camera gets a frame
// (j_2) with that code's decoded text, on the main thread, one frame at a time: the next comes once
// the analyzer has closed the one before. A code shown before the camera is bound waits for it.
// The torch is only a switch.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.j_2;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;

import androidx.concurrent.futures.ResolvableFuture;

public final class ProcessCameraProvider {

    private static final ProcessCameraProvider CAMERA = new ProcessCameraProvider();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Queue<String> codesInView = new ArrayDeque<>();
    private Consumer<j_2> analyzer;
    private boolean isFrameOpen;
    private boolean isTorchEnabled;

    /** The camera, once it has opened. */
    public static ResolvableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> camera = ResolvableFuture.create();
        CAMERA.mainHandler.post(() -> camera.set(CAMERA));
        return camera;
    }

    /** Holds a code in front of the camera: its text reaches the bound analyzer in a frame. */
    public static void showCode(String text) {
        CAMERA.addCode(text);
    }

    private synchronized void addCode(String text) {
        codesInView.add(text);
        sendFrameIfPossible();
    }

    /** The camera's frames go to the analyzer until unbindAll. */
    public synchronized void bindAnalyzer(Consumer<j_2> analyzer) {
        this.analyzer = analyzer;
        isFrameOpen = false;
        sendFrameIfPossible();
    }

    /** The camera is let go; the codes held in front of it are no longer seen. */
    public synchronized void unbindAll() {
        analyzer = null;
        codesInView.clear();
        isTorchEnabled = false;
    }

    public synchronized void enableTorch(boolean isEnabled) {
        isTorchEnabled = analyzer != null && isEnabled;
    }

    private void sendFrameIfPossible() {
        if (analyzer == null || isFrameOpen || codesInView.isEmpty()) {
            return;
        }
        isFrameOpen = true;
        j_2 frame = new j_2(codesInView.remove(), this::onFrameClosed);
        Consumer<j_2> receiver = analyzer;
        mainHandler.post(() -> receiver.accept(frame));
    }

    private synchronized void onFrameClosed() {
        isFrameOpen = false;
        sendFrameIfPossible();
    }
}
