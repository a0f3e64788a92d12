/*
 * Checks consumer registration with proof of work: the app's start solves a challenge and
 * registers. The backend refuses a wrong answer, a challenge that was already answered wrongly,
 * and a reused answer. The second test skips launching the app; it initializes the network manager
 * and calls the v4 endpoints directly.
 */
package de.evvenia.luca.consumer

import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.network.pojo.ConsumerRegistrationRequestData
import de.evvenia.luca.network.pojo.PowChallengeRequestData
import de.evvenia.luca.pow.PowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class RegistrationTest : AppHostTestBase() {

    @Test
    fun appStartRegistersTheConsumerWithASolvedProofOfWork() {
        AppHost.launch()
        AppHost.idleUntil { AppHost.consumerId() != null }
        // Solving the same challenge again must give the stored solution, so the answer depends
        // only on the challenge.
        val challenge = AppHost.application.powManager.lastSolvedChallenge!!
        assertNotNull(backend.consumers[AppHost.consumerId()])
        assertEquals(PowManager.solveChallenge(challenge), challenge.solution)
    }

    @Test
    fun backendRefusesWrongAndReusedAnswers() {
        val networkManager = AppHost.application.networkManager
        networkManager.initialize(AppHost.application).blockingAwait()
        val endpoints = networkManager.lucaEndpointsV4.blockingGet()
        fun register(challengeId: String, answer: String) = runCatching { endpoints.registerConsumer(ConsumerRegistrationRequestData(challengeId, answer)).blockingGet() }

        val wronglyAnswered = endpoints.requestPowChallenge(PowChallengeRequestData(PowManager.TYPE_CONSUMER_REGISTRATION)).blockingGet()
        // every nonce before the first solution is wrong
        val wrongAnswer = (PowManager.solveChallenge(wronglyAnswered).toLong() - 1).takeIf { it >= 0 }?.toString() ?: "-"
        assertEquals(403, (register(wronglyAnswered.id, wrongAnswer).exceptionOrNull() as HttpException).code())
        // a challenge answered wrongly is used up
        assertEquals(403, (register(wronglyAnswered.id, PowManager.solveChallenge(wronglyAnswered)).exceptionOrNull() as HttpException).code())

        val challenge = endpoints.requestPowChallenge(PowChallengeRequestData(PowManager.TYPE_CONSUMER_REGISTRATION)).blockingGet()
        val answer = PowManager.solveChallenge(challenge)
        assertNotNull(register(challenge.id, answer).getOrThrow().id)
        // The same id and answer sent a second time are refused, so each challenge serves one
        // registration.
        assertEquals(403, (register(challenge.id, answer).exceptionOrNull() as HttpException).code())
    }
}
