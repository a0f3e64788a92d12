/*
 * Holds a customer's loyalty point counts and derives a total plus optional converted values from
 * them. The derived fields are filled once, when the object is built, from the constructor values.
 * They rely on valueConversionRate, which is already set when their initializers run.
 */
package de.evvenia.luca.payment.points

import de.evvenia.luca.network.pojo.payment.points.PointsBalanceResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsConfigurationResponseData
import de.evvenia.luca.util.PointsUtil
import de.evvenia.luca.util.TimeUtil

import java.io.Serializable
import java.math.BigDecimal

/**
 * A customers balance of loyalty points.
 *
 * @see PointsBalanceResponseData
 * @see PointsConfigurationResponseData
 */
data class PointsBalanceData(
    val availableBalance: Int,
    val reservedBalance: Int,
    val expiringBalance: Int,
    val expiryTimestamp: Long,
    val valueConversionRate: BigDecimal?,
) : Serializable {

    /**
     * Expiring points are not added, so 100 available and 20 reserved give a total of 120.
     */
    val totalBalance: Int = availableBalance + reservedBalance

    /**
     * Each value is null when no conversion rate was given.
     */
    val availableValue: Int? = getValue(availableBalance)
    val reservedValue: Int? = getValue(reservedBalance)
    val expiringValue: Int? = getValue(expiringBalance)
    val totalValue: Int? = getValue(totalBalance)

    /**
     * Without a configuration the rate is null, so all four value fields end up null.
     */
    constructor(
        balance: PointsBalanceResponseData,
        configuration: PointsConfigurationResponseData? = null,
    ) : this(
        balance.availableBalance,
        balance.reservedBalance,
        balance.expiringBalance.pointAmount,
        balance.expiringBalance.expiryTimestamp,
        valueConversionRate = configuration?.spendConversionRate
    )

    fun getPointsExpiringWithinOneMonth(): Int {
        val now = TimeUtil.getCurrentDateTime()
        val oneMonthFromNow = now.plusMonths(1).toInstant().millis
        // Past timestamps also pass this check, so points whose expiry has already passed are
        // still returned.
        return if (expiryTimestamp <= oneMonthFromNow) expiringBalance else 0
    }

    private fun getValue(balance: Int): Int? {
        return valueConversionRate?.let { PointsUtil.convert(balance, it) }
    }

}
