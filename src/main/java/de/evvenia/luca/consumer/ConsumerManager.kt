package de.evvenia.luca.consumer

import android.content.Context
import de.evvenia.luca.Manager
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.preference.PreferencesManager
import de.evvenia.luca.network.pojo.ConsumerDeletionRequestData
import de.evvenia.luca.network.pojo.ConsumerUpdateRequestData
import de.evvenia.luca.network.pojo.FeedbackRequestData
import de.evvenia.luca.network.pojo.MagicLinkConfirmationRequestData
import de.evvenia.luca.network.pojo.MagicLinkRequestData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import timber.log.Timber

/**
 * The consumer using this app: registered with the backend once, then identified by the stored id.
 * Its account is activated by confirming an email address through a magic link; opening a link of
 * an account confirmed before signs this device in to that account.
 */
class ConsumerManager(
    private val networkManager: NetworkManager,
    private val preferencesManager: PreferencesManager,
) : Manager() {

    override fun doInitialize(context: Context): Completable {
        return networkManager.initialize(context)
            .andThen(registerConsumerIfRequired())
    }

    private fun registerConsumerIfRequired(): Completable {
        return preferencesManager.restoreIfAvailable(NetworkManager.CONSUMER_ID_KEY, String::class.java)
            .isEmpty
            .flatMapCompletable { isUnregistered ->
                if (!isUnregistered) {
                    Completable.complete()
                } else {
                    registerConsumer()
                }
            }
    }

    private fun fetchConsumer(): Single<ConsumerResponseData> {
        return networkManager.lucaEndpointsV4.flatMap { it.getConsumer() }
            .doOnSuccess(consumerData::onNext)
    }

    fun isEmailConfirmed(): Single<Boolean> = fetchConsumer().map { it.isEmailConfirmed }

    fun isMarketingOptInEnabled(): Single<Boolean> = fetchConsumer().map { it.isMarketingOptInEnabled }

    // region account

    /** The consumer's data as last fetched or changed, then each change. */
    private val consumerData = BehaviorSubject.create<ConsumerResponseData>()

    val consumerDataAndChanges: Observable<ConsumerResponseData>
        get() = getOrFetchConsumerData().ignoreElement().andThen(consumerData.hide())

    val emailConfirmationStateAndChanges: Observable<Boolean>
        get() = consumerDataAndChanges.map { it.isEmailConfirmed }.distinctUntilChanged()

    fun getOrFetchConsumerData(): Single<ConsumerResponseData> {
        return Maybe.fromCallable<ConsumerResponseData> { consumerData.value }.switchIfEmpty(fetchConsumer())
    }

    fun refreshConsumerData(): Completable = fetchConsumer().ignoreElement()

    fun getOrFetchConsumerEmailIfAvailable(): Maybe<String> {
        return getOrFetchConsumerData().flatMapMaybe { Maybe.fromCallable<String> { it.email } }
    }

    fun getOrFetchConsumerProfile(): Single<ConsumerProfile> {
        return getOrFetchConsumerData().map { ConsumerProfile(it.fullName, it.phoneNumber) }
    }

    fun updateConsumerData(request: ConsumerUpdateRequestData): Completable {
        return networkManager.lucaEndpointsV4
            .flatMap { it.updateConsumer(request) }
            .doOnSuccess(consumerData::onNext)
            .ignoreElement()
    }

    fun setMarketingOptInEnabled(isEnabled: Boolean): Completable {
        return updateConsumerData(ConsumerUpdateRequestData(isMarketingOptInEnabled = isEnabled))
    }

    /** The device counts as activated once the consumer's email address is confirmed. */
    fun updateEmailConfirmationStateIfRequired(): Completable = updateDeviceActivationStatus()

    fun updateDeviceActivationStatus(): Completable {
        return Completable.defer {
            if (consumerData.value?.isEmailConfirmed == true) {
                Completable.fromAction(ConsumerResetAction(0))
            } else {
                refreshConsumerData().doOnComplete(ConsumerUpdateAction(0))
            }
        }.doOnComplete(ConsumerUpdateAction(1))
    }

    /** Sends a magic link to [email]; opening it confirms the address. */
    fun requestMagicLink(email: String): Completable {
        return networkManager.lucaEndpointsV4.flatMapCompletable { it.requestMagicLink(MagicLinkRequestData(email)) }
    }

    fun confirmMagicLink(token: String): Completable {
        return networkManager.lucaEndpointsV4
            .flatMap { it.confirmMagicLink(MagicLinkConfirmationRequestData(token)) }
            .flatMapCompletable(::storeConsumer)
    }

    fun sendFeedback(message: String): Completable {
        return networkManager.lucaEndpointsV4.flatMapCompletable { it.sendFeedback(FeedbackRequestData(message)) }
    }

    /** Leaves the account: this device continues as a new consumer. */
    fun logout(): Completable = registerConsumer().doOnComplete(ConsumerResetAction(1))

    fun deleteAccount(reason: String?): Completable {
        return networkManager.lucaEndpointsV4
            .flatMapCompletable { it.deleteConsumer(ConsumerDeletionRequestData(reason)) }
            .doOnComplete(ConsumerManagerAction(this, 1))
            .andThen(logout())
    }

    private fun registerConsumer(): Completable {
        return networkManager.lucaEndpointsV4
            .flatMap { it.registerConsumer() }
            .flatMapCompletable(::storeConsumer)
    }

    private fun storeConsumer(consumer: ConsumerResponseData): Completable {
        return preferencesManager.persist(NetworkManager.CONSUMER_ID_KEY, consumer.id)
            .doOnComplete { consumerData.onNext(consumer) }
            .doOnComplete(ConsumerManagerAction(this, 0))
    }

    data class ConsumerProfile(val fullName: String?, val phoneNumber: String?)

    companion object {

        @JvmStatic
        fun onConsumerDataStored(consumerManager: ConsumerManager) {
            Timber.d("Consumer data stored: ${consumerManager.consumerData.value?.id}")
        }

        @JvmStatic
        fun onConsumerDataInvalidated(consumerManager: ConsumerManager) {
            Timber.d("Consumer data invalidated")
        }

        @JvmStatic
        fun onDeviceDeactivated() {
            Timber.d("Device deactivated: continuing as a new consumer")
        }

        @JvmStatic
        fun onDeviceActivationStatusUpdated() {
            Timber.d("Device activation status updated")
        }
    }

    // endregion
}
