// Stand-in: the input of the first-name field of Adyen's address view (com.adyen.checkout is not served) under the obfuscated name
// the code uses: the text as typed.
package m6;

import android.text.Editable;

public final class f_2 {
    public final String value;

    public f_2(Editable editable) {
        this.value = editable.toString();
    }
}
