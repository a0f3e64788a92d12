// Stand-in: CameraX's OptionsBundle (not served) under the obfuscated name the library code in
// app/adapters uses: a fixed copy of options.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class n_2 {

    public final Map<Object, Object> options;

    private n_2(Map<Object, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static n_2 A(m_2 options) {
        return new n_2(options.options);
    }
}
