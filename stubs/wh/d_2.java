// Stand-in: Play services' OnFailureListener (a Task's failure) under the obfuscated name the code
// uses.
package wh;

public interface d_2 {
    void b(Exception e);
}
