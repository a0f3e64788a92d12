// Stand-in: a CameraX callback (androidx.camera:camera-core is not served) under the obfuscated
// name the code uses, with its one method (wrappers/FinishCallback).
package androidx.camera.core;

public final class d_2 {

    private d_2() {
    }

    public interface a_2 {
        void a();
    }
}
