/*
 * Decides for this consumer whether a named feature is on. Initialization fetches the
 * configuration once the network manager is ready, and runWithRolloutConfiguration pushes a
 * configuration into the subject that isFeatureEnabled waits on.
 */
package de.evvenia.luca.rollout

import android.content.Context
import de.evvenia.luca.Manager
import de.evvenia.luca.authentication.AuthenticationRequestAction
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.preference.PreferencesManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.math.absoluteValue

/**
 * The features rolled out to this consumer: the backend's rollout configuration, fetched at the
 * app's start, gives each feature's share of consumers; each consumer falls in one of 100 groups
 * by its id.
 */
class RolloutManager(
    private val networkManager: NetworkManager,
    private val preferencesManager: PreferencesManager,
) : Manager() {

    /**
     * Replays the latest configuration to each new subscriber; before one arrives, firstOrError
     * waits instead of failing.
     */
    private val configuration = BehaviorSubject.create<RolloutConfiguration>()

    override fun doInitialize(context: Context): Completable {
        return networkManager.initialize(context)
            .andThen(networkManager.lucaEndpointsV5.flatMap { it.getRolloutConfiguration() })
            .flatMapCompletable { Completable.fromAction(AuthenticationRequestAction(1, this, it)) }
    }

    fun isFeatureEnabled(name: String): Single<Boolean> {
        // A consumer id hashing to -237 has remainder -37, so group 37, and gets every feature
        // above 37 percent. Without a stored id the empty string is hashed instead. A feature not
        // in the configuration counts as 0 percent and is always off.
        return configuration.firstOrError().flatMap { configuration ->
            preferencesManager.restoreIfAvailable(NetworkManager.CONSUMER_ID_KEY, String::class.java).defaultIfEmpty("")
                .map { consumerId -> consumerId.hashCode().rem(100).absoluteValue < (configuration.features.firstOrNull { it.name == name }?.percentage ?: 0) }
        }
    }

    companion object {

        const val FEATURE_SEASON_GREETING = "season_greeting"

        @JvmStatic
        fun runWithRolloutConfiguration(rolloutManager: RolloutManager, configuration: RolloutConfiguration) {
            rolloutManager.configuration.onNext(configuration)
        }
    }
}
