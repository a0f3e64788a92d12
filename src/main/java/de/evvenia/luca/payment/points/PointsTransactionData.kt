package de.evvenia.luca.payment.points

import de.evvenia.luca.network.pojo.payment.points.PointsTransactionResponseDataV3
import java.io.Serializable

/**
 * An entry of the consumer's points history: points earned, spent or expired, their value in
 * cents, and the payment's location if a payment caused it.
 */
data class PointsTransactionData(
    val id: String,
    val title: String,
    val action: PointsTransactionResponseDataV3.Action,
    val source: PointsTransactionResponseDataV3.Source,
    val pointsAmount: Int,
    val pointsValue: Int,
    val timestamp: Long,
    val locationName: String?,
) : Serializable {

    companion object {

        @JvmStatic
        fun fromPointsTransaction(response: PointsTransactionResponseDataV3) = PointsTransactionData(
            id = response.id,
            title = response.title,
            action = response.action,
            source = response.source,
            pointsAmount = response.pointsAmount,
            pointsValue = response.pointsValue,
            timestamp = response.creationTimestamp,
            locationName = response.payment?.locationName,
        )
    }
}
