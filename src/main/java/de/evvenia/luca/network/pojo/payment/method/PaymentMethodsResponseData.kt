/*
 * Gson model of the saved cards for one provider, plus the default card, which is null when none
 * is set.
 */
package de.evvenia.luca.network.pojo.payment.method

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The cards a consumer saved with a payment provider.
 */
data class PaymentMethodsResponseData(
    @SerializedName("paymentMethods")
    val paymentMethods: List<PaymentMethodResponseData>,
    @SerializedName("defaultPaymentMethod")
    val defaultPaymentMethod: PaymentMethodResponseData?,
) {

    /**
     * Serializable, so a card can be passed on as a Java-serialized value. Its token is the value
     * DefaultPaymentMethodRequestData sends back; lastDigits and expiration stay plain strings.
     */
    data class PaymentMethodResponseData(
        @SerializedName("token")
        val token: String,
        @SerializedName("brand")
        val brand: String,
        @SerializedName("lastDigits")
        val lastDigits: String,
        @SerializedName("expiration")
        val expiration: String,
    ) : Serializable
}
