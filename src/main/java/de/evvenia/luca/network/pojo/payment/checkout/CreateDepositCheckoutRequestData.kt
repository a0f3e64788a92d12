package de.evvenia.luca.network.pojo.payment.checkout

import com.google.gson.annotations.SerializedName

/**
 * Pays the deposit (no-show fee) of the reservation that [reservationAccessToken] gives access to;
 * [amount] in cents.
 */
data class CreateDepositCheckoutRequestData(
    @SerializedName("reservationAccessToken")
    val reservationAccessToken: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("payment")
    val paymentMethod: CheckoutPaymentMethod,
)
