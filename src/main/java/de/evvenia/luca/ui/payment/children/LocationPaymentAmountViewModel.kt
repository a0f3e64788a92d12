package de.evvenia.luca.ui.payment.children

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.R
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildViewModel
import de.evvenia.luca.ui.payment.LocationPaymentFlowViewModel
import de.evvenia.luca.ui.payment.PaymentFlowPage
import de.evvenia.luca.util.toCurrencyAmountString
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

/**
 * The first page of paying at a table: skipped when the table has an open bill, else the consumer
 * enters the amount to pay, if the location accepts that.
 */
class LocationPaymentAmountViewModel(application: Application) : BaseFlowChildViewModel<LocationPaymentFlowViewModel>(application) {

    val errorText = MutableLiveData<String?>()

    /** The bill is kept up to date as long as the flow runs, from its first page on. */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sharedViewModel.invokeAndSubscribe(sharedViewModel.keepPaymentRequestDataUpdatedIfNecessary())
    }

    /** The bill's amount is known (true) or the consumer enters it (false). */
    fun onFixedAmountChanged(isFixedAmount: Boolean) {
        if (isFixedAmount) {
            sharedViewModel.setSkipCustomAmountPage(true)
            invokeAndSubscribe(sharedViewModel.awaitInitialization().andThen(navigateToProcessPage()))
        } else {
            invokeAndSubscribe(sharedViewModel.updateConsumerInitiatedPaymentEnabled().onErrorResumeNext { update(sharedViewModel.isConsumerInitiatedPaymentEnabled, false) })
        }
    }

    /** The amount entered, in euros ("12,50"), is paid if the limits allow it, checked once the flow's data with the limits are there. */
    fun onAmountEntered(text: String) {
        invokeAndSubscribe(sharedViewModel.awaitInitialization().andThen(Completable.defer {
            val amount = parseAmount(text)
            val limits = sharedViewModel.paymentLimits.value
            val error = when {
                amount == null || amount <= 0 -> application.getString(R.string.pay_amount_error_missing)
                limits != null && amount < limits.minimumInvoiceAmount ->
                    application.getString(R.string.pay_amount_error_minimum, limits.minimumInvoiceAmount.toCurrencyAmountString())
                limits != null && amount > limits.maximumInvoiceAmount ->
                    application.getString(R.string.pay_amount_error_maximum, limits.maximumInvoiceAmount.toCurrencyAmountString())
                else -> null
            }
            updateAsSideEffect(errorText, error)
            if (error != null) return@defer Completable.complete()
            sharedViewModel.userSelectedAmount.value = amount
            navigateToProcessPage()
        }.subscribeOn(AndroidSchedulers.mainThread())))
    }

    /** Goes on once the flow's data are there, which the next page takes its tips from. */
    private fun navigateToProcessPage(): Completable = Completable.fromAction {
        if (sharedViewModel.currentPage == PaymentFlowPage.AmountPage) sharedViewModel.navigateToNext()
    }.subscribeOn(AndroidSchedulers.mainThread())

    companion object {

        /** Cents of an amount in euros, with a comma or a point: "12,5" is 1250; null if it is none. */
        fun parseAmount(text: String): Int? {
            return text.trim().replace(',', '.').toBigDecimalOrNull()?.takeIf { it.scale() <= 2 }?.movePointRight(2)?.let { runCatching { it.intValueExact() }.getOrNull() }
        }
    }
}
