package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The limits of a payment, amounts in cents; the tip may be at most [maximumTipAmount] and at
 * most [maximumTipRatio] of the invoice.
 */
data class PaymentLimitsResponseData(
    @SerializedName("minimumInvoiceAmount")
    val minimumInvoiceAmount: Int,
    @SerializedName("maximumInvoiceAmount")
    val maximumInvoiceAmount: Int,
    @SerializedName("maximumTipAmount")
    val maximumTipAmount: Int?,
    @SerializedName("maximumTipRatio")
    val maximumTipRatio: BigDecimal?,
)
