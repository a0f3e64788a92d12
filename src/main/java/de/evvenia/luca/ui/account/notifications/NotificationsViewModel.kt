package de.evvenia.luca.ui.account.notifications

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * The news and offers the consumer receives by email (the marketing opt-in).
 */
class NotificationsViewModel(application: Application) : BaseViewModel(application) {

    private val consumerManager = lucaApplication.consumerManager

    private val mutableIsMarketingOptInEnabled = MutableLiveData<Boolean>()
    val isMarketingOptInEnabled: LiveData<Boolean> = mutableIsMarketingOptInEnabled

    private val mutableArePushNotificationsEnabled = MutableLiveData<Boolean>()
    /** Whether the system lets the app show notifications. */
    val arePushNotificationsEnabled: LiveData<Boolean> = mutableArePushNotificationsEnabled

    override fun initialize(): Completable = super.initialize().andThen(consumerManager.initialize(application))

    override fun keepDataUpdated(): Completable {
        return super.keepDataUpdated()
            .andThen(Completable.fromAction { mutableArePushNotificationsEnabled.postValue(NotificationManagerCompat.from(application).areNotificationsEnabled()) })
            .andThen(consumerManager.refreshConsumerData())
            .andThen(consumerManager.consumerDataAndChanges)
            .flatMapCompletable { Completable.fromAction { mutableIsMarketingOptInEnabled.postValue(it.isMarketingOptInEnabled) } }
    }

    fun onMarketingOptInToggled(isEnabled: Boolean) {
        invokeAndSubscribe(supplyUpdate(isEnabled, this))
    }

    companion object {

        /** Sets the opt-in; should that fail, the switch shows the consumer's setting again. */
        @JvmStatic
        fun supplyUpdate(isEnabled: Boolean, viewModel: NotificationsViewModel): Completable {
            return viewModel.consumerManager.setMarketingOptInEnabled(isEnabled)
                .compose(viewModel.showLoadingIndicator())
                .doOnError { viewModel.mutableIsMarketingOptInEnabled.postValue(!isEnabled) }
        }
    }
}
