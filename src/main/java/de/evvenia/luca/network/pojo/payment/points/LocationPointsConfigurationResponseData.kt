package de.evvenia.luca.network.pojo.payment.points

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * How points are collected and spent when paying at a location: a point spent is worth
 * [spendConversionRate] euros, a euro paid earns [earnConversionRate] points. At least
 * [minimumPointsToSpend] and at most [maximumPointsToSpend] points are spent on one payment, and
 * [minimumAmountToBePaid] cents are always paid with money.
 */
data class LocationPointsConfigurationResponseData(
    @SerializedName("spendConversionRate")
    val spendConversionRate: BigDecimal?,
    @SerializedName("earnConversionRate")
    val earnConversionRate: BigDecimal?,
    @SerializedName("minimumPointsToSpend")
    val minimumPointsToSpend: Int,
    @SerializedName("maximumPointsToSpend")
    val maximumPointsToSpend: Int,
    @SerializedName("minimumAmountToBePaid")
    val minimumAmountToBePaid: Int,
)
