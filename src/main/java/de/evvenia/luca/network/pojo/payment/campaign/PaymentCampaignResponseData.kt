package de.evvenia.luca.network.pojo.payment.campaign

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A location's campaign: a discount of [discountPercentage] percent of the invoice, at most
 * [maximumDiscountAmount] cents, while it is active.
 */
data class PaymentCampaignResponseData(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("discountPercentage")
    val discountPercentage: Int,
    @SerializedName("maximumDiscountAmount")
    val maximumDiscountAmount: Int,
    @SerializedName("startsAt")
    val startTimestamp: Long,
    @SerializedName("endsAt")
    val endTimestamp: Long?,
) : Serializable {

    /** Whether the discount is only for the consumer's first payment. */
    fun isFirstPaymentDiscountCampaign(): Boolean = type == TYPE_FIRST_PAYMENT_DISCOUNT

    companion object {
        const val TYPE_DISCOUNT = "DISCOUNT"
        const val TYPE_FIRST_PAYMENT_DISCOUNT = "FIRST_PAYMENT_DISCOUNT"
    }
}
