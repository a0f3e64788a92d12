/*
 * Lets a Callable run one of two static lookups on a stored argument, chosen by the integer fixed
 * at construction.
 */
package de.evvenia.luca.payment;

import java.util.List;
import java.util.concurrent.Callable;

public final class PaymentDispatchCallable implements Callable {
    public final int kind;
    public final Object argument;

    public PaymentDispatchCallable(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs a List argument, and any other kind casts to String, so a
                // mismatched argument fails only when call runs.
                return ActiveDiscountCampaignSelector.selectActiveCampaign((List) this.argument);
            default:
                return PaymentManager.callForValue((String) this.argument);
        }
    }
}
