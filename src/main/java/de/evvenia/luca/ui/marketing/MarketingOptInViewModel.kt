/*
 * Backs the marketing opt-in sheet. After the consumer manager is initialized, a matching deeplink
 * is consumed with a no-op. From then on, the consumer data keeps the switch state current.
 * Toggling saves the choice at once. Accepting saves true and then runs a follow-up on the main
 * thread. Declining only closes the sheet. On dismissal, a fragment result under REQUEST_KEY is
 * set before the base handling runs.
 */
package de.evvenia.luca.ui.marketing

import de.evvenia.luca.consumer.ConsumerDispatchAction
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.util.LucaUrlUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

/**
 * Asks the consumer to receive news and offers by email, as the content card links to it.
 */
class MarketingOptInViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val consumerManager: ConsumerManager = lucaApplication.consumerManager

    private val mutableIsMarketingOptInEnabled = MutableLiveData<Boolean>()
    val isMarketingOptInEnabled: LiveData<Boolean> = mutableIsMarketingOptInEnabled

    /**
     * The opt-in deeplink needs no work of its own here, so it is processed with an empty
     * Completable.
     */
    override fun initialize(): Completable {
        return super.initialize()
            .andThen(consumerManager.initialize(application))
            .andThen(processDeeplinkIfAvailable(LucaUrlUtil::isMarketingOptIn) { Completable.complete() })
    }

    /**
     * Every change of the consumer data pushes its opt-in flag into the switch state.
     */
    override fun keepDataUpdated(): Completable {
        return super.keepDataUpdated()
            .andThen(consumerManager.consumerDataAndChanges)
            .flatMapCompletable { update(mutableIsMarketingOptInEnabled, it.isMarketingOptInEnabled) }
    }

    fun onMarketingOptInToggled(isEnabled: Boolean) {
        // Each toggle is saved right away under the loading indicator.
        invokeAndSubscribe(consumerManager.setMarketingOptInEnabled(isEnabled).compose(showLoadingIndicator()))
    }

    fun onAcceptClicked() {
        // Accept always stores true, whatever the switch shows.
        invokeAndSubscribe(consumerManager.setMarketingOptInEnabled(true)
            .compose(showLoadingIndicator())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(ConsumerDispatchAction(this, 8)))
    }

    /**
     * Decline closes the sheet and leaves the stored setting unchanged.
     */
    fun onDeclineClicked() {
        dismissBottomSheet()
    }

    override fun onBottomSheetDismissed() {
        // The result is set before the base dismissal handling runs.
        setFragmentResultForRequestIfRequired(REQUEST_KEY)
        super.onBottomSheetDismissed()
    }

    companion object {

        const val REQUEST_KEY = "MarketingOptInBottomSheetFragment"

        @JvmStatic
        fun onOptInUpdated(viewModel: MarketingOptInViewModel) {
            viewModel.dismissBottomSheet()
        }
    }
}
