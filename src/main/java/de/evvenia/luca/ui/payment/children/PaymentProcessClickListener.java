/*
 * Acts as a stateless click listener that hands each clicked view to a static handler on
 * LocationPaymentProcessFragment.
 */
package de.evvenia.luca.ui.payment.children;

import android.view.View;

public final class PaymentProcessClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LocationPaymentProcessFragment.onProcessViewClicked(view);
    }
}
