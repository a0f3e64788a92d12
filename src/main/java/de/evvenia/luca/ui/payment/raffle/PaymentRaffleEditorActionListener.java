/*
 * Serves as an editor action listener shared by two bottom sheets. Kind 0 forwards to the payment
 * raffle sheet's handler and any other kind to the reservation personal details sheet's handler.
 * Each handler receives the stored fragment, and its boolean result is returned unchanged.
 */
package de.evvenia.luca.ui.payment.raffle;

import android.view.KeyEvent;
import android.widget.TextView;

import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment;
import de.evvenia.luca.ui.reservations.details.personaldetails.EditReservationPersonalDetailsBottomSheetFragment;

public final class PaymentRaffleEditorActionListener implements TextView.OnEditorActionListener {
    // Selects which callback onEditorAction forwards to.
    public final int kind;
    /**
     * Declared as the shared base type, but it must be the concrete sheet that matches kind, or
     * the cast in onEditorAction throws ClassCastException.
     */
    public final BaseBottomSheetDialogFragment fragment;

    public PaymentRaffleEditorActionListener(BaseBottomSheetDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return PaymentRaffleBottomSheetFragment.onRaffleEditorAction((PaymentRaffleBottomSheetFragment) this.fragment, textView, actionId, keyEvent);
            default:
                return EditReservationPersonalDetailsBottomSheetFragment.onPersonalDetailsEditorAction((EditReservationPersonalDetailsBottomSheetFragment) this.fragment, textView, actionId, keyEvent);
        }
    }
}
