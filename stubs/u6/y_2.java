// Stand-in: the security-code field of Adyen's card view (com.adyen.checkout is not served) under the obfuscated name the code uses:
// its input's updater (the field e) and its binding (a), whose text layout is s.
package u6;

import com.google.android.material.textfield.TextInputLayout;

public class y_2 {

    public interface Updater {
        void a(t_2 input);
    }

    public static final class Binding {
        public final TextInputLayout s;

        public Binding(TextInputLayout s) {
            this.s = s;
        }
    }

    public final Updater e;
    public final Binding a;

    public y_2(Updater updater, Binding binding) {
        this.e = updater;
        this.a = binding;
    }
}
