// Stand-in: CameraX's CaptureConfig (not served) under the obfuscated name the library code in
// app/adapters uses: one capture request, built with a_2 (its Builder).
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d_2 {

    public final int templateType;
    public final boolean useRepeatingSurface;
    public final u.a_2 implementationOptions;
    public final List<v.x1_2> callbacks;

    d_2(int templateType, boolean useRepeatingSurface, u.a_2 implementationOptions, List<v.x1_2> callbacks) {
        this.templateType = templateType;
        this.useRepeatingSurface = useRepeatingSurface;
        this.implementationOptions = implementationOptions;
        this.callbacks = Collections.unmodifiableList(new ArrayList<>(callbacks));
    }

    public static final class a_2 {
        /** The request's template. */
        public int c;
        /** Whether the request goes to the repeating request's surfaces. */
        public boolean e;
        private u.a_2 options;
        private final List<v.x1_2> callbacks = new ArrayList<>();

        public void c(u.a_2 options) {
            this.options = options;
        }

        public void b(v.x1_2 callback) {
            callbacks.add(callback);
        }

        public d_2 d() {
            return new d_2(c, e, options, callbacks);
        }
    }
}
