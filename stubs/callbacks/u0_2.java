// Stand-in: a CameraX capture session's callback (androidx.camera is not served) under the
// obfuscated name the code uses: e() runs once the session may issue its repeating request.
package callbacks;

public final class u0_2 {

    private u0_2() {
    }

    public interface a_2 {
        void e();
    }
}
