package de.evvenia.luca.pow

import android.content.Context
import app.animation.StaticCallable
import de.evvenia.luca.Manager
import de.evvenia.luca.network.NetworkManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.security.MessageDigest

/**
 * Solves the proof-of-work challenges that the backend asks of calls it wants to keep costly,
 * such as registering a consumer.
 */
class PowManager(val networkManager: NetworkManager) : Manager() {

    /** The challenge solved last. */
    @Volatile
    var lastSolvedChallenge: PowChallenge? = null
        private set

    override fun doInitialize(context: Context): Completable = networkManager.initialize(context)

    /** A new challenge of [type] from the backend, with its solution. */
    fun getSolvedChallenge(type: String): Single<PowChallenge> = PowChallengePreparer(this, type).prepare()

    companion object {
        const val TYPE_CONSUMER_REGISTRATION = "consumer-registration"

        /** Solves [challenge] and keeps it as the manager's last solved one. */
        @JvmStatic
        fun runWithPowChallenge(challenge: PowChallenge, powManager: PowManager) {
            challenge.solution = StaticCallable(challenge, 5).call() as String
            powManager.lastSolvedChallenge = challenge
        }

        @JvmStatic
        fun onChallengeSolved(challenge: PowChallenge) {
            Timber.d("Proof-of-work challenge ${challenge.id} solved: ${challenge.solution}")
        }

        /** The first nonce, counting from 0, whose hash has the leading zero bits that [challenge] asks for. */
        @JvmStatic
        fun solveChallenge(challenge: PowChallenge): String {
            val digest = MessageDigest.getInstance("SHA-256")
            return generateSequence(0L) { it + 1 }
                .map { it.toString() }
                .first { leadingZeroBits(digest.digest("${challenge.prefix}:$it".toByteArray())) >= challenge.difficulty }
        }

        private fun leadingZeroBits(hash: ByteArray): Int {
            val index = hash.indexOfFirst { it.toInt() != 0 }
            return if (index < 0) hash.size * 8 else index * 8 + Integer.numberOfLeadingZeros(hash[index].toInt() and 0xff) - 24
        }
    }
}
