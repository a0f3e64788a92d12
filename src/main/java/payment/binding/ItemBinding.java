/*
 * Wraps either of two list item layouts, and mode tells which constructor ran. In mode 0 the root
 * is a LinearLayout, container holds an AdyenComponentView and recyclerView holds a progress bar.
 * In mode 1 container holds the FrameLayout root, recyclerView holds a RecyclerView and rootLayout
 * holds an inner LinearLayout. getRoot returns whichever field holds the root for the active mode.
 */
package payment.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.adyen.checkout.ui.core.AdyenComponentView;

import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    // Selects which of the two layouts this binding wraps
    public final int mode;
    public final ViewGroup container;
    public final View recyclerView;
    public final TextView titleView;
    public final LinearLayout rootLayout;

    @NonNull
    @Override
    public View getRoot() {
        switch (mode) {
            case 0: {
                // In mode 0 the root lives in rootLayout, but in mode 1 the FrameLayout root lives
                // in container, so the two fields swap roles between modes.
                return rootLayout;
            }
            case 1: {
                return container;
            }
            default: {
                return container;
            }
        }
    }

    public ItemBinding(@NonNull LinearLayout rootView, @NonNull AdyenComponentView containerView,
                        @NonNull TextView titleView, @NonNull ContentLoadingProgressBar recyclerView) {
        mode = 0;
        rootLayout = rootView;
        container = containerView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    public ItemBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
                        @NonNull TextView titleView, @NonNull LinearLayout containerView) {
        mode = 1;
        container = rootView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        rootLayout = containerView;
    }
}
