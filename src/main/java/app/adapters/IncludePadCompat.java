/*
 * Forwards the include-padding flag to a StaticLayout.Builder and changes nothing else.
 */
package app.adapters;

import android.text.StaticLayout;

public final class IncludePadCompat
{
    public static void applyIncludePad(StaticLayout.Builder builder, boolean includePad)
    {
        builder.setIncludePad(includePad);
    }
}
