package de.evvenia.luca.ui.payment.children.split

import app.dorrinor.ActionDispatcher
import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.payment.PaymentAmounts
import de.evvenia.luca.ui.payment.children.PaymentSheetViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * The part of the open bill to pay: the open amount, the part chosen before, and the part entered,
 * which becomes the sheet's result once it is within the bill's limits.
 */
class PaymentSplitCustomAmountViewModel(application: Application) : PaymentSheetViewModel(application) {

    val openAmount = MutableLiveData<Int>()
    val selectedAmount = MutableLiveData<Int>()

    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments).andThen(
            processArgument(arguments, PaymentSplitCustomAmountBottomSheetFragment.ARGUMENT_PAYMENT_AMOUNTS, true) { amounts: PaymentAmounts ->
                update(openAmount, amounts.openAmount).andThen(amounts.selectedAmount?.let { update(selectedAmount, it) } ?: Completable.complete())
            }
        )
    }

    /** The part entered, in cents, unless [error] tells why it can't be paid. */
    fun onAmountConfirmed(amount: Int?, error: String?) {
        errorText.value = error
        if (error == null) ActionDispatcher(4, bundleOf(PaymentSplitCustomAmountBottomSheetFragment.RESULT_SELECTED_AMOUNT to amount), this).run()
    }

    companion object {

        /** Hands the chosen part on to the payment page as the sheet's result, and closes the sheet (on the main thread). */
        @JvmStatic
        fun handleBundle(result: Bundle, viewModel: PaymentSplitCustomAmountViewModel) {
            viewModel.setFragmentResultForRequest(PaymentSplitCustomAmountBottomSheetFragment.REQUEST_KEY, result)
            viewModel.dismissBottomSheet()
        }
    }
}
