/*
 * Declares release and binding operations that both take a Request, whose subclasses must supply a
 * Target through getTarget.
 */
package wrappers;

public final class Controller {
    public final void release(Request request) {
        throw null;
    }

    public final androidx.camera.core.j_2 createBinding(Request request) {
        throw null;
    }

    public abstract static class Request {
        public abstract Target getTarget();
    }
}
