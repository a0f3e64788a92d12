/*
 * Static helpers that start a keystore key spec builder and cap the line count of a StaticLayout
 * builder.
 */
package app.adapters;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.StaticLayout;

public final class CompatHelpers
{
    public static KeyGenParameterSpec.Builder newKeyGenBuilder(String keyAlias)
    {
        // The four purposes are OR-ed into one flag set, so a key made under this alias may
        // encrypt, decrypt, sign and verify.
        return new KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                        | KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY
        );
    }

    public static void applyMaxLines(StaticLayout.Builder builder, int maxLines)
    {
        builder.setMaxLines(maxLines);
    }
}
