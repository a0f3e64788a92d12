/*
 * Keeps this device's consumer account in step with the backend through the network manager's v4
 * endpoints. Initialization starts the network manager, then registers a new consumer unless a
 * Boolean check says registration can be skipped. Fetched, updated and stored consumer data is
 * pushed into the behaviour subject consumerData, which then works as the in-memory copy:
 * getOrFetchConsumerData reads it first and requests only when it is empty, and
 * consumerDataAndChanges replays it to observers. Nearly all work is wrapped in deferred Rx types,
 * so no request runs until someone subscribes. The companion holds static helpers that reach the
 * manager's private members.
 */
package de.evvenia.luca.consumer

import app.dorrinor.ActionDispatcher
import app.dorrinor.DispatchAction
import android.content.Context
import app.animation.StaticCallable
import de.evvenia.luca.Manager
import de.evvenia.luca.archive.ArchiveSupplier
import de.evvenia.luca.attestation.AttestationSupplier
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.preference.PreferencesManager
import de.evvenia.luca.network.pojo.ConsumerDeletionRequestData
import de.evvenia.luca.network.pojo.ConsumerUpdateRequestData
import de.evvenia.luca.network.pojo.FeedbackRequestData
import de.evvenia.luca.network.pojo.MagicLinkConfirmationRequestData
import de.evvenia.luca.network.pojo.MagicLinkRequestData
import de.evvenia.luca.network.pojo.ConsumerRegistrationRequestData
import de.evvenia.luca.pow.PowManager
import io.reactivex.rxjava3.functions.Supplier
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

    /**
     * The network manager is initialized first because registration needs its endpoints;
     * registration therefore runs only after that step has completed.
     */
    override fun doInitialize(context: Context): Completable {
        return networkManager.initialize(context)
            .andThen(registerConsumerIfRequired())
            .doOnComplete(ConsumerMappingAction(0))
    }

    /**
     * The callable runs at subscription and its result is cast to Boolean. True completes without
     * a network call, and false registers a new consumer. A result that is not a Boolean throws
     * ClassCastException, which fails the Completable.
     */
    private fun registerConsumerIfRequired(): Completable {
        return Single.fromCallable(StaticCallable(this, 6))
            .flatMapCompletable { isRegistered ->
                if (isRegistered as Boolean) {
                    Completable.complete()
                } else {
                    registerConsumer()
                }
            }
    }

    /**
     * Single.defer asks the supplier again on each subscription, so every call of this method
     * leads to a new request. The answer is published to consumerData before the dispatch action
     * runs, so observers and later getOrFetchConsumerData calls already see it.
     */
    private fun fetchConsumer(): Single<ConsumerResponseData> {
        return Single.defer(ConsumerValueSupplier(this, 0) as Supplier<Single<ConsumerResponseData>>)
            .doOnSuccess(consumerData::onNext)
            .doOnSuccess { ConsumerDispatchAction(it, 0).run() }
    }

    /**
     * Always fetches and never reads the copy in consumerData, so the flag reflects the backend's
     * current state.
     */
    fun isEmailConfirmed(): Single<Boolean> = fetchConsumer().map { it.isEmailConfirmed }

    fun isMarketingOptInEnabled(): Single<Boolean> = fetchConsumer().map { it.isMarketingOptInEnabled }

    // region account

    /** The consumer's data as last fetched or changed, then each change. */
    private val consumerData = BehaviorSubject.create<ConsumerResponseData>()

    /**
     * Built anew for each subscriber, so each one gets its own deferred source.
     */
    val consumerDataAndChanges: Observable<ConsumerResponseData>
        get() = Observable.defer(AttestationSupplier(this, 1) as Supplier<Observable<ConsumerResponseData>>)

    /**
     * distinctUntilChanged suppresses repeats. A refresh that changes only other fields, such as
     * the name, emits nothing here.
     */
    val emailConfirmationStateAndChanges: Observable<Boolean>
        get() = consumerDataAndChanges.map { it.isEmailConfirmed }.distinctUntilChanged()

    /**
     * The Maybe is empty while consumerData holds no value, and switchIfEmpty then subscribes to
     * fetchConsumer. Because fetchConsumer is itself deferred, building it here sends no request.
     */
    fun getOrFetchConsumerData(): Single<ConsumerResponseData> {
        return Maybe.defer(ConsumerManagerSupplier(this, 0) as Supplier<Maybe<ConsumerResponseData>>).switchIfEmpty(fetchConsumer())
    }

    /**
     * The value is dropped here, but fetchConsumer has already published it to consumerData.
     */
    fun refreshConsumerData(): Completable = fetchConsumer().ignoreElement().doOnComplete(ConsumerSimpleAction(0))

    fun getOrFetchConsumerEmailIfAvailable(): Maybe<String> {
        // Maybe.fromCallable completes empty when the callable returns null, so a consumer without
        // an email yields an empty Maybe rather than an error.
        return getOrFetchConsumerData().flatMapMaybe { Maybe.fromCallable<String> { it.email } }
    }

    fun getOrFetchConsumerProfile(): Single<ConsumerProfile> {
        // Both fields come straight from the data and may be null.
        return getOrFetchConsumerData().map { ConsumerProfile(it.fullName, it.phoneNumber) }
    }

    fun updateConsumerData(request: ConsumerUpdateRequestData): Completable {
        // The action runs when the Completable is subscribed, and an exception it throws fails the
        // Completable before the completion action runs.
        return Completable.fromAction(DispatchAction(2, request, this))
            .doOnComplete(ConsumerObjectAction(this, 1))
    }

    fun setMarketingOptInEnabled(isEnabled: Boolean): Completable {
        // Only the marketing flag is set; the other fields of the request keep the data class's
        // defaults.
        return updateConsumerData(ConsumerUpdateRequestData(isMarketingOptInEnabled = isEnabled))
    }

    /** The device counts as activated once the consumer's email address is confirmed. */
    fun updateEmailConfirmationStateIfRequired(): Completable = updateDeviceActivationStatus()

    /**
     * Completable.defer reads consumerData.value at subscription time. If that copy already says
     * the email is confirmed, no request is made. A null value, when nothing has been fetched yet,
     * counts as unconfirmed and leads to a refresh. ConsumerUpdateAction(1) runs after either
     * branch.
     */
    fun updateDeviceActivationStatus(): Completable {
        return Completable.defer {
            if (consumerData.value?.isEmailConfirmed == true) {
                Completable.fromAction(ConsumerResetAction(0)).doOnComplete(ConsumerNoArgAction(1))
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
        // The consumer the backend answers with is stored as this device's, so its id replaces the
        // one kept before.
        return Single.defer(ConsumerWifiSupplier(this, token, 0) as Supplier<Single<ConsumerResponseData>>)
            .flatMapCompletable { consumer -> storeConsumer(consumer).doOnComplete(ConsumerObjectAction(consumer, 0)) }
    }

    fun sendFeedback(message: String): Completable {
        return networkManager.lucaEndpointsV4.flatMapCompletable { it.sendFeedback(FeedbackRequestData(message)) }
    }

    /** Leaves the account: this device continues as a new consumer. */
    fun logout(): Completable = registerConsumer().doOnComplete(ConsumerNoArgAction(0)).doOnComplete(ConsumerResetAction(1))

    /** Deletes the account, and the device's data (its preferences and keys): this device continues as a new consumer. */
    fun deleteAccount(reason: String?): Completable {
        // Steps run in order, and each starts only after the previous one completes. If the
        // backend deletion fails, nothing local is touched. Preferences are wiped before logout
        // registers a new consumer, so whatever that registration writes is not wiped afterwards.
        return networkManager.lucaEndpointsV4
            .flatMapCompletable { it.deleteConsumer(ConsumerDeletionRequestData(reason)) }
            .doOnComplete(ConsumerManagerAction(this, 1))
            .doOnComplete(ConsumerKeyStoreAction(0))
            .andThen(preferencesManager.deleteAll())
            .andThen(logout())
    }

    /** Registers a new consumer, with the answer to a proof-of-work challenge that the backend asks for. */
    private fun registerConsumer(): Completable {
        // The supplier is asked again on each subscription, and the registered consumer it yields
        // is handed to the dispatcher action.
        return Single.defer(ArchiveSupplier(this, 1) as Supplier<Single<ConsumerResponseData>>)
            .flatMapCompletable { Completable.fromAction(ActionDispatcher(2, this, it)) }
            .doOnComplete(ConsumerMappingAction(1))
    }

    /**
     * The id is persisted first. Only after that completes does consumerData receive the consumer,
     * so observers never see a consumer whose id was not kept. If persisting fails, neither
     * follow-up step runs.
     */
    private fun storeConsumer(consumer: ConsumerResponseData): Completable {
        return preferencesManager.persist(NetworkManager.CONSUMER_ID_KEY, consumer.id)
            .doOnComplete(ConsumerStringAction(consumer.id, 0))
            .doOnComplete { consumerData.onNext(consumer) }
            .doOnComplete(ConsumerManagerAction(this, 0))
    }

    data class ConsumerProfile(val fullName: String?, val phoneNumber: String?)

    companion object {

        @JvmStatic
        fun onConsumerDataStored(consumerManager: ConsumerManager) {
            // Logs null if consumerData holds no value yet.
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

        @JvmStatic
        fun onInitialized() {
            Timber.d("Consumer manager initialized")
        }

        @JvmStatic
        fun onConsumerRegistered() {
            Timber.d("New consumer registered")
        }

        @JvmStatic
        fun onConsumerIdUpdated(consumerId: String) {
            Timber.d("Consumer id stored: $consumerId")
        }

        @JvmStatic
        fun onConsumerDataUpdated(consumerData: ConsumerResponseData) {
            Timber.d("Consumer data fetched: ${consumerData.id}, email confirmed: ${consumerData.isEmailConfirmed}")
        }

        @JvmStatic
        fun onConsumerDataPersisted(consumerManager: ConsumerManager) {
            Timber.d("Consumer data changed at the backend: ${consumerManager.consumerData.value?.id}")
        }

        @JvmStatic
        fun onConsumerDataRefreshed() {
            Timber.d("Consumer data refreshed")
        }

        @JvmStatic
        fun onDeviceSignedIn(consumerData: ConsumerResponseData) {
            Timber.i("Device signed in to consumer ${consumerData.id}")
        }

        @JvmStatic
        fun onDeviceActivated() {
            Timber.d("Device is activated: the email address is confirmed")
        }

        @JvmStatic
        fun onConsumerDataCleared() {
            Timber.d("Former consumer's data replaced by a new consumer's")
        }

        @JvmStatic
        fun onConsumerDeleted() {
            Timber.i("Consumer account deleted")
        }

        /** Whether a consumer is registered on this device: its id is kept. */
        @JvmStatic
        fun runRegistrationTask(consumerManager: ConsumerManager): Boolean {
            // Runs on the caller's thread and blocks it until the preferences answer. An empty
            // Maybe makes blockingGet return null, which counts as not registered.
            return consumerManager.preferencesManager.restoreIfAvailable(NetworkManager.CONSUMER_ID_KEY, String::class.java).blockingGet() != null
        }

        /** The consumer data already known, if any. */
        @JvmStatic
        fun deferConsumerData(consumerManager: ConsumerManager): Maybe<ConsumerResponseData> {
            // A null value from the subject makes this Maybe empty.
            return Maybe.fromCallable { consumerManager.consumerData.value }
        }

        @JvmStatic
        fun deferConsumerFetch(consumerManager: ConsumerManager): Single<ConsumerResponseData> {
            return consumerManager.networkManager.lucaEndpointsV4.flatMap { it.getConsumer() }
        }

        /** The consumer data, fetched if not known yet, then each change. */
        @JvmStatic
        fun supplyConsumerData(consumerManager: ConsumerManager): Observable<ConsumerResponseData> {
            // Waits until data is known, fetching it if needed, so the subject already holds a
            // value when subscribers reach it. They get that value at once and then each change.
            // hide() keeps callers from casting the result back to a subject.
            return consumerManager.getOrFetchConsumerData().ignoreElement().andThen(consumerManager.consumerData.hide())
        }

        /** A new consumer, registered with a solved proof-of-work challenge. */
        @JvmStatic
        fun supplyConsumerSource(consumerManager: ConsumerManager): Single<ConsumerResponseData> {
            val powManager = consumerManager.application.powManager
            // The proof-of-work manager must be initialized before it can hand out a solved
            // challenge.
            return powManager.initialize(consumerManager.application)
                .andThen(powManager.getSolvedChallenge(PowManager.TYPE_CONSUMER_REGISTRATION))
                .flatMap { challenge ->
                    consumerManager.networkManager.lucaEndpointsV4.flatMap {
                        // A challenge without a solution throws NullPointerException here, which
                        // fails the Single.
                        it.registerConsumer(ConsumerRegistrationRequestData(challenge.id, challenge.solution!!))
                    }
                }
        }

        /** The consumer that the magic link with [token] confirms: this device's, or the account confirmed before. */
        @JvmStatic
        fun deferConsumerUpdate(consumerManager: ConsumerManager, token: String): Single<ConsumerResponseData> {
            return consumerManager.networkManager.lucaEndpointsV4.flatMap { it.confirmMagicLink(MagicLinkConfirmationRequestData(token)) }
        }

        /** Asks the backend to change the consumer's data as [request] says, and keeps the consumer it answers with. */
        @JvmStatic
        fun handleUpdateRequest(request: ConsumerUpdateRequestData, consumerManager: ConsumerManager) {
            // Blocks until the backend answers. The consumer that is published is the one the
            // backend returns, not the request.
            val consumer = consumerManager.networkManager.lucaEndpointsV4.flatMap { it.updateConsumer(request) }.blockingGet()
            consumerManager.consumerData.onNext(consumer)
        }

        /** Keeps the newly registered consumer as this device's. */
        @JvmStatic
        fun handleRegistrationData(consumerManager: ConsumerManager, registrationData: ConsumerResponseData) {
            // Blocks, and rethrows any error from storing the consumer.
            consumerManager.storeConsumer(registrationData).blockingAwait()
        }
    }

    // endregion
}
