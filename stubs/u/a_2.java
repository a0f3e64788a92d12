// Stand-in: CameraX's Camera2ImplConfig (not served) under the obfuscated name the library code in
// app/adapters uses: capture request options, each keyed by its capture request key's name.
package u;

import android.hardware.camera2.CaptureRequest;

public final class a_2 {

    public final androidx.camera.core.impl.n_2 config;

    public a_2(androidx.camera.core.impl.n_2 config) {
        this.config = config;
    }

    public static String A(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
