// Stand-in: a CameraX request type under the obfuscated name that the library code in app/adapters
// uses (CameraX is not served); its callback interface b_2 declares no members there. d is the
// completer of the wait for its repeating request's start.
package z;

import t0.b_2.a_2;

public class p_2 {

    public a_2 d;

    public interface b_2 {
    }
}
