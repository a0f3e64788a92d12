package de.evvenia.luca.ui.payment.receipt

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel

/**
 * The receipt of a payment, sent by email: the address is asked first, then the receipt is sent or fails.
 */
class PaymentReceiptViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val mutableViewState = MutableLiveData(ViewState.EMAIL_INPUT)
    val viewState: LiveData<ViewState> = mutableViewState

    enum class ViewState {
        EMAIL_INPUT,
        LOADING,
        SUCCESS,
        ERROR
    }
}
