/*
 * Observes LiveData for both the deposit payment screen and the reservation details sheet. kind
 * picks the static handler, and the stored binding and fragment are cast to that screen's concrete
 * types. The emitted value is then passed on with them.
 */
package de.evvenia.luca.ui.reservations.creation.depositfee;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import androidx.viewbinding.ViewBinding;
import de.evvenia.luca.databinding.BottomSheetDepositPaymentProcessBinding;
import de.evvenia.luca.databinding.BottomSheetReservationDetailsBinding;
import de.evvenia.luca.discovery.DiscoveryGroupData;
import de.evvenia.luca.ui.reservations.details.ReservationDetailsBottomSheetFragment;

public final class DepositFeeObserver implements Observer {
    // Selects which callback onChanged forwards to.
    public final int kind;
    /**
     * Must be a BottomSheetDepositPaymentProcessBinding for kind 0 and a
     * BottomSheetReservationDetailsBinding otherwise, and the fragment must belong to the same
     * screen.
     */
    public final ViewBinding binding;
    public final Fragment fragment;

    public DepositFeeObserver(ViewBinding binding, Fragment fragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // With kind 0 each emission must be a String; a null emission is passed through as
                // null.
                DepositPaymentProcessFragment.onDepositTextChanged((BottomSheetDepositPaymentProcessBinding) this.binding,
                        (DepositPaymentProcessFragment) this.fragment, (String) obj);
                return;
            // Any kind other than 0 expects DiscoveryGroupData emissions.
            default:
                ReservationDetailsBottomSheetFragment.onDiscoveryGroupDataChanged((BottomSheetReservationDetailsBinding) this.binding,
                        (ReservationDetailsBottomSheetFragment) this.fragment, (DiscoveryGroupData) obj);
                return;
        }
    }
}
