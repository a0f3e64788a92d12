// Stand-in: CameraX's Camera2 request control (not served) under the obfuscated name the library
// code in app/adapters uses: whether the camera is active, its template, and where capture
// requests go (there is no camera here: they are kept).
package v;

import java.util.ArrayList;
import java.util.List;

public final class y1_2 {

    public boolean d;
    public int n;
    public final Requests a = new Requests();

    public static final class Requests {
        public final List<androidx.camera.core.impl.d_2> submitted = new ArrayList<>();

        public void s(List<androidx.camera.core.impl.d_2> requests) {
            submitted.addAll(requests);
        }
    }
}
