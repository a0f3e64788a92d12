// Stand-in: the fragment library's listener for fragment results, under the obfuscated name the
// app's code uses (result first, then the request key).
package androidx.fragment.app;

import android.os.Bundle;

public interface e0_2 {
    void e(Bundle result, String requestKey);
}
