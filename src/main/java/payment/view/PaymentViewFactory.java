/*
 * Turns a requested view type into a new widget built with the given context, and is shared
 * through the single INSTANCE field.
 */
package payment.view;

import android.content.Context;

import ui.Widget;
import ui.ViewFactory;
import ui.ViewType;

import views.ConfirmationView;
import views.InputView;

public final class PaymentViewFactory implements ViewFactory {

    public static final PaymentViewFactory INSTANCE = new PaymentViewFactory();

    @Override
    public Widget createView(ViewType viewType, Context context) {
        Widget view;
        // Types are compared by reference against the PaymentViewType constants; any other type,
        // null included, throws IllegalArgumentException.
        if (viewType == PaymentViewType.INPUT) {
            view = new InputView(context);
        } else if (viewType == PaymentViewType.CONFIRMATION) {
            view = new ConfirmationView(context);
        } else {
            throw new IllegalArgumentException("Unsupported view type");
        }
        return view;
    }
}
