/*
 * Reads the selected payment items from a Bundle. The typed lookup returns null if the key is
 * missing or its value is not a SplitSessionResponseData.
 */
package de.evvenia.luca.ui.payment.children;

import android.os.Bundle;

import de.evvenia.luca.network.pojo.payment.split.SplitSessionResponseData;

import java.io.Serializable;

public final class SelectedPaymentItemsResultArgs {
    private static final String SELECTED_PAYMENT_ITEMS_RESULT_KEY = "selected_payment_items_result";

    public static Serializable getSelectedPaymentItemsResult(Bundle result) {
        return result.getSerializable(SELECTED_PAYMENT_ITEMS_RESULT_KEY, SplitSessionResponseData.class);
    }
}
