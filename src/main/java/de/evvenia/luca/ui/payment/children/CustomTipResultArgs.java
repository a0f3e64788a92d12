/*
 * Reads a custom tip result from a Bundle. The typed lookup yields null when the key is absent or
 * does not hold a TipAmount.
 */
package de.evvenia.luca.ui.payment.children;

import android.os.Bundle;

import de.evvenia.luca.payment.PaymentAmounts;

import java.io.Serializable;

public final class CustomTipResultArgs {
    private static final String CUSTOM_TIP_RESULT_KEY = "custom_tip_result";

    public static Serializable getCustomTipResult(Bundle result) {
        return result.getSerializable(CUSTOM_TIP_RESULT_KEY, PaymentAmounts.TipAmount.class);
    }
}
