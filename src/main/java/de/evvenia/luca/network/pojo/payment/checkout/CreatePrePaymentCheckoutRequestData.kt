package de.evvenia.luca.network.pojo.payment.checkout

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Pays a pre-payment (of an experience booking) in the web app: with [pointAmount] points, and a
 * saved card's token or a Google Pay token if one was chosen.
 */
data class CreatePrePaymentCheckoutRequestData(
    @SerializedName("pointAmount")
    val pointAmount: Int,
    @SerializedName("cardToken")
    val cardToken: String?,
    @SerializedName("googlePayToken")
    val googlePayToken: JsonObject?,
)
