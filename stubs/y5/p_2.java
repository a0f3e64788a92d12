// Stand-in: the bank-account-number field of Adyen's ACH view (com.adyen.checkout is not served) under the obfuscated name the code uses:
// its input's updater (the field c) and its binding (a), whose text layout is h.
package y5;

import com.google.android.material.textfield.TextInputLayout;

public class p_2 {

    public interface Updater {
        void a(h_2 input);
    }

    public static final class Binding {
        public final TextInputLayout h;

        public Binding(TextInputLayout h) {
            this.h = h;
        }
    }

    public final Updater c;
    public final Binding a;

    public p_2(Updater updater, Binding binding) {
        this.c = updater;
        this.a = binding;
    }
}
