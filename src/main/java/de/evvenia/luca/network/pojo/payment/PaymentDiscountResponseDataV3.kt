package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The discount a campaign gave on a payment, in cents.
 */
data class PaymentDiscountResponseDataV3(
    @SerializedName("originalInvoiceAmount")
    val originalInvoiceAmount: Int,
    @SerializedName("discountAmount")
    val discountAmount: Int,
) : Serializable
