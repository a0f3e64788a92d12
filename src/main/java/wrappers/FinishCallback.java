/*
 * Implements the single no-argument method a() of a camera core callback interface.
 */
package wrappers;

public final class FinishCallback implements androidx.camera.core.d_2.a_2 {
    @Override
    public final void a() {
        throw null;
    }
}
