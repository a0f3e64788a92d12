package de.evvenia.luca.ui.marketing

import android.app.Application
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

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(consumerManager.initialize(application))
            .andThen(processDeeplinkIfAvailable(LucaUrlUtil::isMarketingOptIn) { Completable.complete() })
    }

    fun onAcceptClicked() {
        invokeAndSubscribe(consumerManager.setMarketingOptInEnabled(true)
            .compose(showLoadingIndicator())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { onOptInUpdated(this) })
    }

    fun onDeclineClicked() {
        dismissBottomSheet()
    }

    override fun onBottomSheetDismissed() {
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
