/*
 * Renders the points part of a payment from a single PointsViewState: the earned-points banner,
 * the use-points switch, the points spent with their money value, and a warning text. setViewState
 * derives all of these from the state alone, so the caller passes a fresh state after each change.
 * A switch tap goes out through onUsePointsToggled, and the view never changes the state itself.
 */
package de.evvenia.luca.ui.compound

import androidx.core.view.isVisible
import de.evvenia.luca.util.toCurrencyAmountString
import de.evvenia.luca.util.PointsUtil
import de.evvenia.luca.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.evvenia.luca.databinding.LayoutLucaPointsPaymentBinding
import java.math.BigDecimal

class LucaPointsPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutLucaPointsPaymentBinding =
        LayoutLucaPointsPaymentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The states of the points part of a payment, as PaymentFlowViewModel.getPointsViewState derives them.
     */
    sealed class PointsViewState {
        // Every state carries the points the payment earns, so the banner is filled whatever the
        // state.
        abstract val collectablePoints: Int
        data class NotYetAvailable(override val collectablePoints: Int) : PointsViewState()
        data class NotSupported(override val collectablePoints: Int) : PointsViewState()
        data class NotActive(override val collectablePoints: Int, val availableBalance: Int, val spendConversionRate: BigDecimal) : PointsViewState()
        data class NoPointsAvailable(override val collectablePoints: Int, val spendConversionRate: BigDecimal) : PointsViewState()
        data class NotEnoughPoints(override val collectablePoints: Int, val availableBalance: Int, val minimumPointsToSpend: Int) : PointsViewState()
        data class InvoiceAmountTooSmall(override val collectablePoints: Int, val minimumPayment: Int) : PointsViewState()
        // Only MaximumPointsReached, EnoughPointsToCoverInvoice and UsingPoints carry
        // usablePoints, and only they count as points being spent in setViewState.
        data class MaximumPointsReached(override val collectablePoints: Int, val usablePoints: Int, val spendConversionRate: BigDecimal, val maximumPointsToSpend: Int) : PointsViewState()
        data class EnoughPointsToCoverInvoice(override val collectablePoints: Int, val usablePoints: Int, val spendConversionRate: BigDecimal) : PointsViewState()
        data class UsingPoints(override val collectablePoints: Int, val usablePoints: Int, val spendConversionRate: BigDecimal) : PointsViewState()
    }

    // Payment flow: the points to be collected and spent on a payment

    var onUsePointsToggled: ((Boolean) -> Unit)? = null

    init {
        binding.lucaPointsTitleTextView.setText(R.string.pay_points_title)
        binding.useLucaPointsSwitch.setText(R.string.pay_points_use)
        // The switch forwards only user taps, so setting isChecked in setViewState does not loop
        // back into onUsePointsToggled.
        binding.useLucaPointsSwitch.onCheckedChanged = { onUsePointsToggled?.invoke(it) }
    }

    fun setViewState(viewState: PointsViewState) {
        binding.lucaPointsEarnedBannerView.setCollectablePoints(viewState.collectablePoints)
        // usedPoints and rate are either both set or both null, which keeps the rate!! below valid
        // whenever usedPoints is not null.
        val (usedPoints, rate) = when (viewState) {
            is PointsViewState.MaximumPointsReached -> viewState.usablePoints to viewState.spendConversionRate
            is PointsViewState.EnoughPointsToCoverInvoice -> viewState.usablePoints to viewState.spendConversionRate
            is PointsViewState.UsingPoints -> viewState.usablePoints to viewState.spendConversionRate
            else -> null to null
        }
        // The switch is on while points are spent, and also in every other state except NotActive
        // and NotSupported. For example, NotEnoughPoints leaves it on with no points used, while
        // NotActive turns it off.
        binding.useLucaPointsSwitch.isChecked = usedPoints != null || viewState !is PointsViewState.NotActive && viewState !is PointsViewState.NotSupported
        binding.useLucaPointsSwitch.isVisible = viewState !is PointsViewState.NotSupported
        binding.lucaPointsAmountTextView.text = usedPoints?.let { context.getString(R.string.pay_points_used, it) }
        // The value is shown negative, as a deduction, and PointsUtil.convert turns the points
        // into an amount by the state's conversion rate. When no points are used, both texts are
        // cleared.
        binding.lucaPointsValueTextView.text = usedPoints?.let { "- " + PointsUtil.convert(it, rate!!).toCurrencyAmountString() }
        // Only the five states listed here show a warning; every other state clears it.
        binding.lucaPointsWarningTextView.text = when (viewState) {
            is PointsViewState.NotActive -> context.getString(R.string.pay_points_available, viewState.availableBalance)
            is PointsViewState.NoPointsAvailable -> context.getString(R.string.pay_points_none)
            is PointsViewState.NotEnoughPoints -> context.getString(R.string.pay_points_not_enough, viewState.minimumPointsToSpend)
            is PointsViewState.InvoiceAmountTooSmall -> context.getString(R.string.pay_points_invoice_too_small, viewState.minimumPayment.toCurrencyAmountString())
            is PointsViewState.MaximumPointsReached -> context.getString(R.string.pay_points_maximum, viewState.maximumPointsToSpend)
            else -> null
        }
    }
}
