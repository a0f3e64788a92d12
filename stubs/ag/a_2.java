// Stand-in: the Firebase transport's synchronization guard (transport-runtime's internals) under the
// obfuscated name the code uses: a_3 is a critical section, b() its work.
package ag;

public final class a_2 {

    private a_2() {
    }

    public interface a_3 {
        Object b();
    }
}
