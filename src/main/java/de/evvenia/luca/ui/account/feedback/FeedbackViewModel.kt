/*
 * Sends feedback through the consumer manager and tracks the outcome as isSent, which starts false
 * and is only set to true, in onActionCompleted. The opt-in value follows the consumer data while
 * keepDataUpdated runs, and a toggle writes through setMarketingOptInEnabled with the loading
 * indicator shown.
 */
package de.evvenia.luca.ui.account.feedback

import com.solmero.rxkeystore.provider.hash.MultiplexedListener
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * Sends the consumer's feedback to the backend; its thanks offer the marketing opt-in.
 */
class FeedbackViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val consumerManager = lucaApplication.consumerManager

    private val mutableIsSent = MutableLiveData(false)
    val isSent: LiveData<Boolean> = mutableIsSent

    private val mutableIsMarketingOptInEnabled = MutableLiveData<Boolean>()
    val isMarketingOptInEnabled: LiveData<Boolean> = mutableIsMarketingOptInEnabled

    override fun initialize(): Completable = super.initialize().andThen(consumerManager.initialize(application))

    override fun keepDataUpdated(): Completable {
        return super.keepDataUpdated()
            .andThen(consumerManager.consumerDataAndChanges)
            .flatMapCompletable { update(mutableIsMarketingOptInEnabled, it.isMarketingOptInEnabled) }
    }

    fun onMarketingOptInToggled(isEnabled: Boolean) {
        invokeAndSubscribe(consumerManager.setMarketingOptInEnabled(isEnabled).compose(showLoadingIndicator()))
    }

    fun onSendClicked(message: String) {
        // awaitInitialization comes first because the consumer manager is only initialized in
        // initialize.
        invokeAndSubscribe(awaitInitialization().andThen(consumerManager.sendFeedback(message))
            .compose(showLoadingIndicator())
            .doOnComplete(MultiplexedListener(this, 3)))
    }

    fun onDoneClicked() {
        dismissBottomSheet()
    }

    companion object {

        @JvmStatic
        fun onActionCompleted(viewModel: FeedbackViewModel) {
            // postValue is used because completion may arrive off the main thread.
            viewModel.mutableIsSent.postValue(true)
        }
    }
}
