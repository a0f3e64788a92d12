// Stand-in: CameraX's TextureView implementation of the preview (androidx.camera:camera-view is not
// served) under the obfuscated name the code uses: k holds the completer of the wait for its next
// frame.
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

import t0.b_2;

public final class e_2 {
    public final AtomicReference<b_2.a_2> k = new AtomicReference<>();
}
