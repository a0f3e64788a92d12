// Stand-in: CameraX's capture session (androidx.camera is not served) under the obfuscated name the
// code uses: its lock (a), its state (l) and the repeating request (g) it issues with m(); there is
// no camera, so the requests issued are kept.
package callbacks;

import java.util.ArrayList;
import java.util.List;

public final class g1_2 {

    public enum c_2 {
        OPENING,
        OPENED,
        CLOSED
    }

    public final Object a = new Object();
    public c_2 l = c_2.OPENING;
    public Object g;
    public final List<Object> issuedRequests = new ArrayList<>();

    /** Issues [request] as the session's repeating request. */
    public void m(Object request) {
        issuedRequests.add(request);
    }
}
