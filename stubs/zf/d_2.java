// Stand-in: the Firebase transport's SQLite event store (transport-runtime's internals) under the
// obfuscated name the code uses; h() removes the events past their age and answers how many went.
package zf;

public interface d_2 {
    Object h();
}
