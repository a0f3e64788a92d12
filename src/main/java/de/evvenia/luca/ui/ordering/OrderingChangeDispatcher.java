/*
 * Serves as one LiveData observer for four screens: ordering details, location payment and deposit
 * payment. kind picks a static handler, primary and secondary hold the two objects that handler
 * needs, and the emitted value is cast to the type the handler expects.
 */
package de.evvenia.luca.ui.ordering;

import androidx.lifecycle.Observer;

import de.evvenia.luca.databinding.BottomSheetOrderingOverviewBinding;
import de.evvenia.luca.databinding.BottomSheetPayProcessBinding;
import de.evvenia.luca.ui.compound.PaymentMethodView;
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessFragment;
import de.evvenia.luca.ui.payment.children.LocationPaymentProcessViewModel;
import de.evvenia.luca.ui.payment.children.method.PaymentMethodSelectionItem;
import de.evvenia.luca.ui.reservations.creation.depositfee.DepositPaymentProcessFragment;

import java.util.List;

public final class OrderingChangeDispatcher implements Observer {
    // Selects which callback onChanged forwards to.
    public final int kind;
    /**
     * The type it must have depends on kind: the ordering fragment for 0, a PaymentMethodView for
     * 1 and for any other value, and the pay process binding for 2.
     */
    public final Object primary;
    /**
     * For 0 this is the overview binding, for 1 and 2 the LocationPaymentProcessFragment, and for
     * any other kind the DepositPaymentProcessFragment.
     */
    public final Object secondary;

    public OrderingChangeDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                OrderingDetailsBottomSheetFragment.onOrderingItemsChanged((OrderingDetailsBottomSheetFragment) this.primary,
                        (BottomSheetOrderingOverviewBinding) this.secondary, (List) obj);
                return;
            case 1:
                LocationPaymentProcessFragment.onPaymentMethodSelectionChanged((PaymentMethodView) this.primary,
                        (LocationPaymentProcessFragment) this.secondary, (PaymentMethodSelectionItem) obj);
                return;
            case 2:
                LocationPaymentProcessFragment.onPaymentLineItemsChanged((BottomSheetPayProcessBinding) this.primary,
                        (LocationPaymentProcessFragment) this.secondary,
                        (LocationPaymentProcessViewModel.PaymentLineItemsViewData) obj);
                return;
            // Any kind other than 0, 1 or 2 reaches this branch, for example 3 or -1, so the casts
            // here throw ClassCastException if the stored objects were meant for another kind.
            default:
                DepositPaymentProcessFragment.onPaymentMethodsChanged((PaymentMethodView) this.primary,
                        (DepositPaymentProcessFragment) this.secondary, (List) obj);
                return;
        }
    }
}
