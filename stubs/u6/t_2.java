// Stand-in: the input of the security-code field of Adyen's card view (com.adyen.checkout is not served) under the obfuscated name
// the code uses: the text as typed.
package u6;

import android.text.Editable;

public final class t_2 {
    public final String value;

    public t_2(Editable editable) {
        this.value = editable.toString();
    }
}
