// Stand-in: the input of the bank-account-number field of Adyen's ACH view (com.adyen.checkout is not served) under the obfuscated name
// the code uses: the text as typed.
package y5;

import android.text.Editable;

public final class h_2 {
    public final String value;

    public h_2(Editable editable) {
        this.value = editable.toString();
    }
}
