/*
 * Fetches a proof-of-work challenge of the given type from the backend's V4 endpoints and runs a
 * completable action on it. It then stores the challenge in `challenge` and runs one more action
 * on the preparer. `challenge` stays null until a prepare() succeeds.
 */
package de.evvenia.luca.pow

import de.evvenia.luca.consumer.ConsumerObjectAction
import de.evvenia.luca.consumer.ConsumerDispatchAction
import de.evvenia.luca.consent.ConsentAction
import de.evvenia.luca.network.pojo.PowChallengeRequestData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/** Fetches a challenge of [type] for the call that needs one, and has it solved. */
class PowChallengePreparer(private val powManager: PowManager, private val type: String) {

    /**
     * Only this class sets it; it holds the challenge from the latest successful prepare().
     */
    var challenge: PowChallenge? = null
        private set

    /**
     * Nothing runs until it is subscribed. An error from the request or the action fails the
     * Single and leaves `challenge` unchanged.
     */
    fun prepare(): Single<PowChallenge> {
        return powManager.networkManager.lucaEndpointsV4
            .flatMap { it.requestPowChallenge(PowChallengeRequestData(type)) }
            .flatMap { challenge ->
                Completable.fromAction(ConsentAction(2, challenge, powManager))
                    .doOnComplete(ConsumerDispatchAction(challenge, 4))
                    .toSingleDefault(challenge)
            }
            .doOnSuccess { challenge = it }
            .doOnSuccess { ConsumerObjectAction(this, 4).run() }
    }

    companion object {

        @JvmStatic
        fun onChallengePrepared(preparer: PowChallengePreparer) {
            // The id is null if this runs before a prepare() succeeds.
            Timber.d("Proof-of-work challenge for ${preparer.type} ready: ${preparer.challenge?.id}")
        }
    }
}
