/*
 * Binds a header layout whose LinearLayout root holds an action TextView and a title TextView.
 * bind looks both up by ID under a given root and builds the binding, or throws when either one is
 * absent. The constructor alone only stores views that have already been found.
 */
package payment.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.evvenia.luca.R;

public final class PaymentMethodHeaderBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView actionView;
    public final TextView titleView;

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public PaymentMethodHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView actionView,
                                       @NonNull TextView titleView) {
        rootLayout = rootView;
        this.actionView = actionView;
        this.titleView = titleView;
    }

    /**
     * id always holds the ID of the lookup in progress, so when a lookup returns null the
     * exception names that exact view; for example, if the action is found but the title is not,
     * the message names payment_method_header_title.
     */
    public static PaymentMethodHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.payment_method_header_action;
        TextView actionView = ViewBindings.findChildViewById(rootView, R.id.payment_method_header_action);
        if (actionView != null) {
            id = R.id.payment_method_header_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, R.id.payment_method_header_title);
            if (titleView != null) {
                return new PaymentMethodHeaderBinding((LinearLayout) rootView, actionView, titleView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
