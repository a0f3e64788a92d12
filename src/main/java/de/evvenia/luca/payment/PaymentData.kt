/*
 * The outcome of a payment in Serializable form, so screens can pass it around. It is built either
 * directly (@JvmOverloads gives Java callers the parameters with defaults) or from a V3 payment
 * response. When built from the response, it counts as successful only if the status is PAID, null
 * amounts become 0, and the points transactions are added up per action. LineItemData holds the
 * bill's items.
 */
package de.evvenia.luca.payment

import de.evvenia.luca.network.pojo.payment.PaymentResponseDataV3
import de.evvenia.luca.network.pojo.payment.PaymentStatusResponseDataV3
import de.evvenia.luca.network.pojo.payment.points.PointsTransactionResponseDataV3
import de.evvenia.luca.network.pojo.payment.split.LineItemResponseData
import java.io.Serializable

/**
 * The outcome of a payment, amounts in cents: what was paid, the code that proves it
 * ([paymentVerifier]) and the points it earned, or why it failed ([errorCode]). [paymentId] names
 * the payment to the backend (its receipt, the raffle of [raffleCampaign] at the location).
 */
data class PaymentData @JvmOverloads constructor(
    val isSuccessful: Boolean,
    val errorCode: String? = null,
    val paymentVerifier: String? = null,
    val locationName: String? = null,
    val table: String? = null,
    val invoiceAmount: Int = 0,
    val discountAmount: Int = 0,
    val tipAmount: Int = 0,
    val totalAmount: Int = 0,
    val pointsSpent: Int = 0,
    val pointsSpentValue: Int = 0,
    val pointsEarned: Int? = null,
    val pointsEarnedValue: Int? = null,
    val lineItems: List<LineItemData> = emptyList(),
    val paymentId: String? = null,
    val locationId: String? = null,
    val raffleCampaign: String? = null,
) : Serializable {

    /**
     * Points are added up per action: SPEND transactions of 100 and 50 give pointsSpent 150, and
     * with no EARN transactions pointsEarned is 0, not null. The line items keep the ordered
     * quantity as it is, and only the first location campaign's name is kept as raffleCampaign.
     */
    constructor(response: PaymentResponseDataV3) : this(
        isSuccessful = response.status == PaymentStatusResponseDataV3.PAID,
        errorCode = response.errorCode,
        paymentVerifier = response.paymentVerifier,
        locationName = response.locationName,
        table = response.table,
        invoiceAmount = response.invoiceAmount ?: 0,
        discountAmount = response.discountAmounts?.discountAmount ?: 0,
        tipAmount = response.tipAmount,
        totalAmount = response.totalAmount,
        pointsSpent = response.pointsTransactions.of(PointsTransactionResponseDataV3.Action.SPEND) { it.pointsAmount },
        pointsSpentValue = response.pointsTransactions.of(PointsTransactionResponseDataV3.Action.SPEND) { it.pointsValue },
        pointsEarned = response.pointsTransactions.of(PointsTransactionResponseDataV3.Action.EARN) { it.pointsAmount },
        pointsEarnedValue = response.pointsTransactions.of(PointsTransactionResponseDataV3.Action.EARN) { it.pointsValue },
        lineItems = response.lineItems.orEmpty().map { LineItemData(it.id, it.name, it.quantity, it.pricePerItem) },
        paymentId = response.id,
        locationId = response.locationId,
        raffleCampaign = response.locationCampaigns?.firstOrNull()?.name,
    )

    companion object {

        // A static factory for Java callers; it does the same as the response constructor.
        @JvmStatic
        fun fromPaymentV3(response: PaymentResponseDataV3) = PaymentData(response)
    }

    /** An item of a bill, with the quantity ordered or paid. */
    data class LineItemData(val id: String, val name: String, val quantity: Int, val pricePerItem: Int) : Serializable {

        /**
         * The quantity becomes what is still unpaid: 4 ordered with 1 paid gives 3.
         */
        constructor(lineItem: LineItemResponseData) : this(lineItem.id, lineItem.name, lineItem.quantity - lineItem.quantityPaid, lineItem.pricePerItem)
    }
}

private fun List<PointsTransactionResponseDataV3>?.of(action: PointsTransactionResponseDataV3.Action, value: (PointsTransactionResponseDataV3) -> Int): Int {
    // A null list counts as empty, which gives 0; the selector chooses either the points amount or
    // its value.
    return orEmpty().filter { it.action == action }.sumOf(value)
}
