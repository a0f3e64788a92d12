// Stand-in: a CameraX capture callback (not served) under the obfuscated name the library code in
// app/adapters uses: it ends its completer's future once the request is done.
package v;

public final class x1_2 {

    public final t0.b_2.a_2 completer;

    public x1_2(t0.b_2.a_2 completer) {
        this.completer = completer;
    }
}
