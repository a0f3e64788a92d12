// Stand-in: CameraX's Camera2CapturePipeline (not served) under the obfuscated name the library
// code in app/adapters uses: its request control, and a task's state (a_2).
package v;

public final class h0_2 {

    public y1_2 h;

    public static final class a_2 {
        public h0_2 a;
        public State b;
    }

    public static final class State {
        /** Whether the AE pre-capture was triggered. */
        public boolean b;
    }
}
