/*
 * Holds the views of an option row: a root, an icon, a label and a divider. Here mode is passed in
 * by the caller rather than fixed by each constructor. getRoot casts the root to LinearLayout when
 * mode is 0, so a caller that passes 0 must supply a LinearLayout root or get a
 * ClassCastException.
 */
package payment.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class OptionBinding implements ViewBinding {
    // Selects which layout this binding wraps; 0 means a LinearLayout root
    public final int mode;
    public final View rootView;
    public final View iconView;
    public final TextView label;
    public final View dividerView;

    @NonNull
    @Override
    public View getRoot() {
        switch (mode) {
            case 0: {
                return (LinearLayout) rootView;
            }
            // Every mode other than 0 returns the root uncast, so the root may be any View type.
            case 1: {
                return rootView;
            }
            default: {
                return rootView;
            }
        }
    }

    public OptionBinding(@NonNull View rootView, @NonNull View iconView,
                          @NonNull TextView labelView, @NonNull View dividerView, int mode) {
        this.mode = mode;
        this.rootView = rootView;
        this.iconView = iconView;
        label = labelView;
        this.dividerView = dividerView;
    }
}
