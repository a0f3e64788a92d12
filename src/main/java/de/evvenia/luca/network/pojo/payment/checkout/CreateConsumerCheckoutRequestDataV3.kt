/*
 * Request body for creating a consumer checkout, serialized by Gson. The table defaults to null,
 * and each amount is a plain Int. The paymentMethod property is sent under the JSON key "payment"
 * and requestedBusinessReceipt under "requestBusinessReceipt".
 */
package de.evvenia.luca.network.pojo.payment.checkout

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateConsumerCheckoutRequestDataV3(
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("table")
    val table: String? = null,
    @SerializedName("invoiceAmount")
    val invoiceAmount: Int,
    @SerializedName("tipAmount")
    val tipAmount: Int,
    @SerializedName("pointAmount")
    val pointAmount: Int,
    @SerializedName("payment")
    val paymentMethod: CheckoutPaymentMethod,
    @SerializedName("requestBusinessReceipt")
    val requestedBusinessReceipt: Boolean
) : Serializable
