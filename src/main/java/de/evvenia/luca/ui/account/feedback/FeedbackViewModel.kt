package de.evvenia.luca.ui.account.feedback

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel

/**
 * Sends the consumer's feedback to the backend.
 */
class FeedbackViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val consumerManager = lucaApplication.consumerManager

    private val mutableIsSent = MutableLiveData(false)
    val isSent: LiveData<Boolean> = mutableIsSent

    fun onSendClicked(message: String) {
        invokeAndSubscribe(consumerManager.initialize(application)
            .andThen(consumerManager.sendFeedback(message))
            .compose(showLoadingIndicator())
            .doOnComplete { onActionCompleted(this) })
    }

    fun onDoneClicked() {
        dismissBottomSheet()
    }

    companion object {

        @JvmStatic
        fun onActionCompleted(viewModel: FeedbackViewModel) {
            viewModel.mutableIsSent.postValue(true)
        }
    }
}
