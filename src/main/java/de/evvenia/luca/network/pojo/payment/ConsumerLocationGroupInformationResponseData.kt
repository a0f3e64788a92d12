package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The consumer's payments at a location group with their sums and averages in euros, and whether
 * the consumer shares this data with the group.
 */
data class ConsumerLocationGroupInformationResponseData(
    @SerializedName("totalRevenue")
    val totalRevenue: BigDecimal,

    @SerializedName("averageRevenue")
    val averageRevenue: BigDecimal,

    @SerializedName("totalTip")
    val totalTip: BigDecimal,

    @SerializedName("averageTip")
    val averageTip: BigDecimal,

    @SerializedName("numberOfPayments")
    val numberOfPayments: Int,

    @SerializedName("isShared")
    val isShared: Boolean,

    @SerializedName("payments")
    val payments: List<PaymentResponseDataV3>,
)
