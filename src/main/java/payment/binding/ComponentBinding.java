/*
 * Holds the views of a layout whose LinearLayout root contains an AdyenComponentView and a title
 * TextView, so callers reach them as fields instead of looking each one up by ID.
 */
package payment.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.adyen.checkout.ui.core.AdyenComponentView;

import androidx.viewbinding.ViewBinding;

public final class ComponentBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final AdyenComponentView componentView;
    public final TextView titleView;

    @NonNull
    @Override
    public View getRoot() {
        // The root is the LinearLayout given to the constructor.
        return rootLayout;
    }

    public ComponentBinding(@NonNull LinearLayout rootView, @NonNull AdyenComponentView componentView,
                             @NonNull TextView titleView) {
        rootLayout = rootView;
        this.componentView = componentView;
        this.titleView = titleView;
    }
}
