package de.evvenia.luca.payment

import de.evvenia.luca.network.pojo.payment.points.LocationPointsConfigurationResponseData
import de.evvenia.luca.network.pojo.payment.points.PointsBalanceResponseData
import de.evvenia.luca.util.PointsUtil
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The consumer's points and the location's rules for collecting and spending them (see
 * [LocationPointsConfigurationResponseData]). Amounts are in cents. Without a balance (the
 * default) the points are not known yet.
 */
data class PointsData(
    val balance: Int? = null,
    private val spendRate: BigDecimal? = null,
    private val earnRate: BigDecimal? = null,
    val minimumPointsToSpend: Int = 0,
    val maximumPointsToSpend: Int = 0,
    private val minimumAmountToPay: Int = 0,
) : Serializable {

    constructor(balance: PointsBalanceResponseData, configuration: LocationPointsConfigurationResponseData) : this(
        balance.availableBalance,
        configuration.spendConversionRate,
        configuration.earnConversionRate,
        configuration.minimumPointsToSpend,
        configuration.maximumPointsToSpend,
        configuration.minimumAmountToBePaid,
    )

    val noConfigurationAvailable: Boolean
        get() = spendRate == null || spendRate.signum() == 0

    val availableBalance: Int
        get() = balance ?: 0

    val noBalance: Boolean
        get() = availableBalance == 0

    val balanceTooLow: Boolean
        get() = availableBalance < minimumPointsToSpend

    val spendConversionRate: BigDecimal
        get() = spendRate ?: BigDecimal.ZERO

    val minimumAmountToBePaid: BigDecimal
        get() = BigDecimal(minimumAmountToPay)

    /** The most points the part of the invoice that may be paid with points is worth. */
    private fun getPointsCoveringInvoice(invoiceAmount: Int): Int {
        if (noConfigurationAvailable) return 0
        val payableWithPoints = (invoiceAmount - minimumAmountToPay).coerceAtLeast(0)
        return BigDecimal(payableWithPoints).movePointLeft(2).divide(spendConversionRate, 0, RoundingMode.DOWN).toInt()
    }

    /** The points spent on the invoice: as many as allowed and available, none below the minimum. */
    fun getUsablePointsForPayment(invoiceAmount: Int): Int {
        val usablePoints = minOf(availableBalance, maximumPointsToSpend, getPointsCoveringInvoice(invoiceAmount))
        return if (usablePoints < minimumPointsToSpend) 0 else usablePoints
    }

    /** The points the payment earns: for the euros paid with money, whole points only. */
    fun getCollectablePointsForPayment(invoiceAmount: Int, isUsingPoints: Boolean): Int {
        val earnRate = earnRate ?: return 0
        val usedPointsValue = if (isUsingPoints) PointsUtil.convert(getUsablePointsForPayment(invoiceAmount), spendConversionRate) else 0
        val paidAmount = (invoiceAmount - usedPointsValue).coerceAtLeast(0)
        return BigDecimal(paidAmount).movePointLeft(2).multiply(earnRate).setScale(0, RoundingMode.DOWN).toInt()
    }

    fun isInvoiceTooSmall(invoiceAmount: Int): Boolean = getPointsCoveringInvoice(invoiceAmount) < minimumPointsToSpend

    fun hasMorePointsThanAllowedForPayment(invoiceAmount: Int): Boolean {
        return minOf(availableBalance, getPointsCoveringInvoice(invoiceAmount)) > maximumPointsToSpend
    }

    fun hasEnoughPointsToCoverInvoice(invoiceAmount: Int): Boolean = availableBalance >= getPointsCoveringInvoice(invoiceAmount)
}
