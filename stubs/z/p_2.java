// Stand-in: a CameraX request type under the obfuscated name that the library code in app/adapters
// uses (CameraX is not served); its callback interface b_2 declares no members there.
package z;

public class p_2 {

    public interface b_2 {
    }
}
