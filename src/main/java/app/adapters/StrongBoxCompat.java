/*
 * Forwards the StrongBox-backed flag to a KeyGenParameterSpec.Builder, touching no other key
 * setting.
 */
package app.adapters;

import android.security.keystore.KeyGenParameterSpec;

public final class StrongBoxCompat
{
    public static void applyStrongBox(KeyGenParameterSpec.Builder builder, boolean strongBoxBacked)
    {
        builder.setIsStrongBoxBacked(strongBoxBacked);
    }
}
