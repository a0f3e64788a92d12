/*
 * A Serializable copy of a location's payment limits: the smallest and largest invoice amount,
 * plus an optional cap on tips, given as an amount and as a ratio.
 */
package de.evvenia.luca.payment

import de.evvenia.luca.network.pojo.payment.PaymentLimitsResponseData
import java.io.Serializable
import java.math.BigDecimal

/**
 * The limits of a payment, see [PaymentLimitsResponseData].
 */
data class PaymentLimitsData(
    val minimumInvoiceAmount: Int,
    val maximumInvoiceAmount: Int,
    val maximumTipAmount: Int?,
    val maximumTipRatio: BigDecimal?,
) : Serializable {

    companion object {

        /**
         * Copies all four fields unchanged.
         */
        @JvmStatic
        fun fromResponseData(responseData: PaymentLimitsResponseData) = PaymentLimitsData(
            responseData.minimumInvoiceAmount,
            responseData.maximumInvoiceAmount,
            responseData.maximumTipAmount,
            responseData.maximumTipRatio,
        )
    }
}
