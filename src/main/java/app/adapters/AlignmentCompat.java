/*
 * Forwards a text alignment to a StaticLayout.Builder, changing no other setting.
 */
package app.adapters;

import android.text.Layout;
import android.text.StaticLayout;

public final class AlignmentCompat
{
    public static void applyAlignment(StaticLayout.Builder builder, Layout.Alignment alignment)
    {
        builder.setAlignment(alignment);
    }
}
