package de.evvenia.luca.consumer

import android.content.Context
import de.evvenia.luca.Manager
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.network.pojo.ConsumerResponseData
import de.evvenia.luca.preference.PreferencesManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The consumer using this app: registered with the backend once, then identified by the stored id.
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
                    networkManager.lucaEndpointsV4
                        .flatMap { it.registerConsumer() }
                        .flatMapCompletable { preferencesManager.persist(NetworkManager.CONSUMER_ID_KEY, it.id) }
                }
            }
    }

    private fun fetchConsumer(): Single<ConsumerResponseData> {
        return networkManager.lucaEndpointsV4.flatMap { it.getConsumer() }
    }

    fun isEmailConfirmed(): Single<Boolean> = fetchConsumer().map { it.isEmailConfirmed }

    fun isMarketingOptInEnabled(): Single<Boolean> = fetchConsumer().map { it.isMarketingOptInEnabled }
}
