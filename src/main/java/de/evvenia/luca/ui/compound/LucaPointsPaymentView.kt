package de.evvenia.luca.ui.compound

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
        data class NotYetAvailable(val collectablePoints: Int) : PointsViewState()
        data class NotSupported(val collectablePoints: Int) : PointsViewState()
        data class NotActive(val collectablePoints: Int, val availableBalance: Int, val spendConversionRate: BigDecimal) : PointsViewState()
        data class NoPointsAvailable(val collectablePoints: Int, val spendConversionRate: BigDecimal) : PointsViewState()
        data class NotEnoughPoints(val collectablePoints: Int, val availableBalance: Int, val minimumPointsToSpend: Int) : PointsViewState()
        data class InvoiceAmountTooSmall(val collectablePoints: Int, val minimumPayment: Int) : PointsViewState()
        data class MaximumPointsReached(val collectablePoints: Int, val usablePoints: Int, val spendConversionRate: BigDecimal, val maximumPointsToSpend: Int) : PointsViewState()
        data class EnoughPointsToCoverInvoice(val collectablePoints: Int, val usablePoints: Int, val spendConversionRate: BigDecimal) : PointsViewState()
        data class UsingPoints(val collectablePoints: Int, val usablePoints: Int, val spendConversionRate: BigDecimal) : PointsViewState()
    }
}
