// Stand-in: an Adyen input view (not served) under the obfuscated name the library code in
// app/adapters uses: its delegate takes each change, and its binding holds the field's layout.
package h8;

import com.google.android.material.textfield.TextInputLayout;

public class j_2 {

    public Delegate delegate;
    public Binding a;

    public interface Delegate {
        void a(h_2 change);
    }

    public static final class Binding {
        public TextInputLayout j;
    }
}
