/*
 * Converts a location-group information response into a serializable summary. Revenue and tip
 * totals and averages pass through toCurrencyAmountNumber, while numberOfPayments and isShared are
 * copied unchanged.
 */
package de.evvenia.luca.mylocations

import de.evvenia.luca.network.pojo.payment.ConsumerLocationGroupInformationResponseData
import de.evvenia.luca.payment.PaymentData
import de.evvenia.luca.util.toCurrencyAmountNumber
import java.io.Serializable

data class ConsumerLocationGroupSharedData(
    val totalRevenue: Int,
    val averageRevenue: Int,
    val totalTip: Int,
    val averageTip: Int,
    val numberOfPayments: Int,
    val isShared: Boolean,
    val payments: List<PaymentData>
) : Serializable {
    constructor(response: ConsumerLocationGroupInformationResponseData) : this(
        response.totalRevenue.toCurrencyAmountNumber(),
        response.averageRevenue.toCurrencyAmountNumber(),
        response.totalTip.toCurrencyAmountNumber(),
        response.averageTip.toCurrencyAmountNumber(),
        response.numberOfPayments,
        response.isShared,
        response.payments.map { PaymentData.fromPaymentV3(it) }
    )
}
