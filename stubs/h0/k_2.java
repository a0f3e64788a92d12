// Stand-in: CameraX's YUV to JPEG processor (androidx.camera is not served) under the obfuscated
// name the code uses: its lock (b) and the completer of its closing (i), set under that lock.
package h0;

import t0.b_2;

public final class k_2 {
    public final Object b = new Object();
    public b_2.a_2 i;
}
