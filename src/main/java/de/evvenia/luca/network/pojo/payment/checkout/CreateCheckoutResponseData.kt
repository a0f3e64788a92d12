package de.evvenia.luca.network.pojo.payment.checkout

import com.google.gson.annotations.SerializedName

/**
 * A checkout of the web app (V2): paid on the page at [checkoutUrl].
 */
data class CreateCheckoutResponseData(
    @SerializedName("uuid")
    val id: String,
    @SerializedName("checkoutUrl")
    val checkoutUrl: String,
    @SerializedName("status")
    val status: String,
)
