package de.evvenia.luca.ui.account.notifications

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.account.lucapay.ViewModelValueSupplier
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import de.evvenia.luca.util.addTo
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

/**
 * The news and offers the consumer receives by email (the marketing opt-in), and the push
 * notifications: whether to receive them at all, and of which kinds.
 */
class NotificationsViewModel(application: Application) : BaseViewModel(application) {

    private val consumerManager = lucaApplication.consumerManager

    private val mutableIsMarketingOptInEnabled = MutableLiveData<Boolean>()
    val isMarketingOptInEnabled: LiveData<Boolean> = mutableIsMarketingOptInEnabled

    private val mutableArePushNotificationsEnabled = MutableLiveData<Boolean>()
    /** Whether the system lets the app show notifications. */
    val arePushNotificationsEnabled: LiveData<Boolean> = mutableArePushNotificationsEnabled

    private val mutableNotificationSettings = MutableLiveData<NotificationSettings>()
    val notificationSettings: LiveData<NotificationSettings> = mutableNotificationSettings

    /** Push notifications come while the consumer wants them and the system lets the app show them. */
    val arePushNotificationsShown: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { value = mutableArePushNotificationsEnabled.value == true && mutableNotificationSettings.value?.isPushNotificationOptInEnabled == true }
        addSource(mutableArePushNotificationsEnabled) { update() }
        addSource(mutableNotificationSettings) { update() }
    }

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(consumerManager.initialize(application))
            .andThen(preferencesManager.restoreIfAvailable(KEY_NOTIFICATION_SETTINGS, NotificationSettings::class.java)
                .defaultIfEmpty(NotificationSettings())
                .flatMapCompletable { update(mutableNotificationSettings, it) })
    }

    override fun keepDataUpdated(): Completable {
        return super.keepDataUpdated()
            .andThen(Completable.fromAction { mutableArePushNotificationsEnabled.postValue(NotificationManagerCompat.from(application).areNotificationsEnabled()) })
            .andThen(consumerManager.refreshConsumerData())
            .andThen(consumerManager.consumerDataAndChanges)
            .flatMapCompletable { Completable.fromAction { mutableIsMarketingOptInEnabled.postValue(it.isMarketingOptInEnabled) } }
    }

    /** Sets the opt-in; should that fail, the switch shows the consumer's setting again. */
    fun onMarketingOptInToggled(isEnabled: Boolean) {
        invokeAndSubscribe(consumerManager.setMarketingOptInEnabled(isEnabled)
            .compose(showLoadingIndicator())
            .doOnError { mutableIsMarketingOptInEnabled.postValue(!isEnabled) })
    }

    fun onPushNotificationOptInToggled(isEnabled: Boolean) {
        keep { isEnabled }
    }

    fun onCategoryToggled(category: Category, isEnabled: Boolean) {
        val settings = mutableNotificationSettings.value ?: return
        val disabledCategories = if (isEnabled) settings.disabledCategories - category else settings.disabledCategories + category
        mutableNotificationSettings.value = settings.copy(disabledCategories = disabledCategories)
        keep { mutableNotificationSettings.value!!.isPushNotificationOptInEnabled }
    }

    /**
     * Keeps the settings on the main thread, one change after the other in the order they were
     * made, with the push notification opt-in as [isPushNotificationOptInEnabled] gives it then.
     */
    private fun keep(isPushNotificationOptInEnabled: () -> Boolean) {
        Completable.defer { ViewModelValueSupplier(isPushNotificationOptInEnabled(), this, 1).get() as Completable }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.w("Unable to keep the notification settings: $it") })
            .addTo(modelDisposable)
    }

    /** The kinds of push notifications, each of which the consumer may turn off. */
    enum class Category { POINTS, NEW_LOCATIONS, PAYMENTS, RESERVATIONS, SPECIAL_OFFERS }

    /** The consumer's push notification settings, kept in the app's preferences. */
    data class NotificationSettings(
        val isPushNotificationOptInEnabled: Boolean = true,
        val disabledCategories: Set<Category> = emptySet(),
    )

    companion object {

        const val KEY_NOTIFICATION_SETTINGS = "notification_settings"

        /** Keeps the settings shown, with the push notification opt-in set to [isEnabled]; on the main thread. */
        @JvmStatic
        fun supplyUpdate(isEnabled: Boolean, viewModel: NotificationsViewModel): Completable {
            return Completable.defer {
                val settings = viewModel.mutableNotificationSettings.value!!.copy(isPushNotificationOptInEnabled = isEnabled)
                viewModel.mutableNotificationSettings.value = settings
                viewModel.preferencesManager.persist(KEY_NOTIFICATION_SETTINGS, settings)
            }
        }
    }
}
