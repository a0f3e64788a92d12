/*
 * Reads two typed Serializable results out of a Bundle by fixed key, each through the
 * class-checked getSerializable overload.
 */
package de.evvenia.luca.ui.account.paymentsettings;

import android.os.Bundle;

import de.evvenia.luca.network.pojo.payment.OpenPaymentRequestResponseData;

import java.io.Serializable;

public final class PaymentSettingsBundleReader {

    /**
     * Returns null when the key is absent or when the stored value is not a
     * PaymentSettingsBillingAddressItem.Address.
     */
    public static Serializable getUpdatedBillingAddress(Bundle bundle) {
        return bundle.getSerializable("updated_billing_address", PaymentSettingsBillingAddressItem.Address.class);
    }

    public static Serializable getPaymentRequestDataResult(Bundle bundle) {
        return bundle.getSerializable("payment_request_data_result", OpenPaymentRequestResponseData.class);
    }
}
