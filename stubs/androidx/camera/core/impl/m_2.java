// Stand-in: CameraX's MutableOptionsBundle (not served) under the obfuscated name the library code
// in app/adapters uses: options by key, set one at a time.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class m_2 {

    final Map<Object, Object> options = new LinkedHashMap<>();

    public static m_2 B() {
        return new m_2();
    }

    public void E(Object option, Object value) {
        options.put(option, value);
    }
}
