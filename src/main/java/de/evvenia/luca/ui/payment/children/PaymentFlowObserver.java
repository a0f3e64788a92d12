/*
 * Observes LiveData for two payment flow child fragments. kind routes each emitted value to a
 * static handler, and both the stored fragment and the value are cast to the types that handler
 * takes.
 */
package de.evvenia.luca.ui.payment.children;

import androidx.lifecycle.Observer;

import de.evvenia.luca.payment.PaymentAmounts;
import de.evvenia.luca.payment.PaymentManager;
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment;

public final class PaymentFlowObserver implements Observer {
    // Selects which callback onChanged forwards to.
    public final int kind;
    /**
     * Must be a LocationPaymentProcessFragment for kinds 0 and 1, and a
     * LocationPaymentResultFragment for any other kind.
     */
    public final BaseFlowChildFragment fragment;

    public PaymentFlowObserver(BaseFlowChildFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LocationPaymentProcessFragment.onSplitPaymentTypeChanged((LocationPaymentProcessFragment) this.fragment,
                        (PaymentManager.Companion.SplitPaymentType) obj);
                return;
            case 1:
                LocationPaymentProcessFragment.onTipAmountChanged((LocationPaymentProcessFragment) this.fragment,
                        (PaymentAmounts.TipAmount) obj);
                return;
            default:
                // Every kind other than 0 and 1 lands here, for example 2, and the emission must
                // be a Boolean.
                LocationPaymentResultFragment.onResultFlagChanged((LocationPaymentResultFragment) this.fragment, (Boolean) obj);
                return;
        }
    }
}
