package de.evvenia.luca.util

import java.math.BigDecimal

object PointsUtil {

    /**
     * The value of an amount of points at a conversion rate (euros per point), in cents.
     */
    fun convert(points: Int, conversionRate: BigDecimal): Int {
        return points.toBigDecimal().multiply(conversionRate).toCurrencyAmountNumber()
    }
}
