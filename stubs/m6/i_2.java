// Stand-in: the first-name field of Adyen's address view (com.adyen.checkout is not served) under the obfuscated name the code uses:
// its input's updater (the field c) and its binding (a), whose text layout is h.
package m6;

import com.google.android.material.textfield.TextInputLayout;

public class i_2 {

    public interface Updater {
        void a(f_2 input);
    }

    public static final class Binding {
        public final TextInputLayout h;

        public Binding(TextInputLayout h) {
            this.h = h;
        }
    }

    public final Updater c;
    public final Binding a;

    public i_2(Updater updater, Binding binding) {
        this.c = updater;
        this.a = binding;
    }
}
