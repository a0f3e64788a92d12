// Stand-in: an Adyen input change (not served) under the obfuscated name the library code in
// app/adapters uses: the text a field holds after an edit.
package h8;

import android.text.Editable;

public final class h_2 {

    public final String text;

    public h_2(Editable editable) {
        this.text = editable.toString();
    }
}
