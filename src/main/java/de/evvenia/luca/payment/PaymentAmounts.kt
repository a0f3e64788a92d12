package de.evvenia.luca.payment

import de.evvenia.luca.payment.PaymentManager.Companion.Campaign.DiscountCampaign
import de.evvenia.luca.util.AmountUtil
import de.evvenia.luca.util.PointsUtil
import java.io.Serializable

/**
 * The amounts of a payment, in cents: the bill ([requestedInvoiceAmount], of which [openAmount] is
 * still to be paid), the part the consumer chose to pay ([selectedAmount]), the tip, the discount
 * of a campaign, the points used and the limits that apply.
 */
data class PaymentAmounts(
    val requestedInvoiceAmount: Int = 0,
    val openAmount: Int = 0,
    val selectedAmount: Int? = null,
    val selectedTipAmount: TipAmount? = TipAmount(0, null),
    val discountCampaign: DiscountCampaign? = null,
    val minimumInvoiceAmount: Int = 0,
    val maximumInvoiceAmount: Int = Int.MAX_VALUE,
    val generalMaximumTipAmount: Int = Int.MAX_VALUE,
    val generalMaximumTipPercentage: Int = 100,
    val pointsData: PointsData = PointsData(),
    val usedPoints: Int? = null,
    val isAmountSelectedByUser: Boolean = false,
) : Serializable {

    /** The part of the bill being paid. */
    val invoiceAmount: Int
        get() = selectedAmount ?: openAmount

    /** The highest tip allowed for this invoice, if any. */
    val maximumTipAmount: Int?
        get() = minOf(generalMaximumTipAmount, AmountUtil.calculateAmountFromPercentage(invoiceAmount, generalMaximumTipPercentage))
            .takeIf { it != Int.MAX_VALUE }

    /** Whether the consumer chose to use points (possibly none can be used). */
    val isUsingLucaPoints: Boolean
        get() = usedPoints != null

    val isDiscounted: Boolean
        get() = discountCampaign != null && calculateDiscount(invoiceAmount) > 0

    val discountPercentage: Int
        get() = discountCampaign?.data?.discountPercentage ?: 0

    val maximumDiscountAmount: Int
        get() = discountCampaign?.data?.maximumDiscountAmount ?: 0

    /** The consumer entered the amount: there was no bill to pay. */
    val isConsumerInitiated: Boolean
        get() = isAmountSelectedByUser && selectedAmount == requestedInvoiceAmount && selectedAmount == openAmount

    /** Only a part of what is left to pay is paid. */
    val isPartialPayment: Boolean
        get() = selectedAmount != null && selectedAmount < openAmount

    /** What is left of a bill that others paid parts of is paid. */
    val isClosingPayment: Boolean
        get() = openAmount < requestedInvoiceAmount

    /** The discount of the campaign on the amount: its percentage, at most its maximum. */
    fun calculateDiscount(amount: Int): Int {
        if (discountCampaign == null) return 0
        return minOf(AmountUtil.calculateAmountFromPercentage(amount, discountPercentage), maximumDiscountAmount)
    }

    fun calculateAmount(amount: Int, applyDiscountCampaign: Boolean): Int {
        return if (applyDiscountCampaign) amount - calculateDiscount(amount) else amount
    }

    /**
     * The invoice amount, less the campaign's discount, plus the tip, less the value of the points
     * used, as asked for.
     */
    fun calculateInvoiceAmount(
        applyPointsDiscount: Boolean = false,
        applyTipAmount: Boolean = false,
        applyDiscountCampaign: Boolean = false,
    ): Int {
        var amount = calculateAmount(invoiceAmount, applyDiscountCampaign)
        if (applyTipAmount) amount += selectedTipAmount?.amount ?: 0
        if (applyPointsDiscount) amount -= PointsUtil.convert(usedPoints ?: 0, pointsData.spendConversionRate)
        return amount
    }

    /** A tip: an amount in cents and, for a tip chosen as a share of the invoice, its percentage. */
    data class TipAmount(val amount: Int, val percentage: Int?) : Serializable
}
