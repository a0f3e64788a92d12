package de.evvenia.luca.authentication

import android.app.KeyguardManager
import android.content.Context
import de.evvenia.luca.Manager
import de.evvenia.luca.analytics.ManagerIndexCallable
import de.evvenia.luca.permissions.ResumedActivityTracker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Authenticates the user before protected operations, such as deleting the account: a prompt on
 * the screen shown asks to confirm, with the device's screen lock where one is set. An
 * authentication holds for a short while, so operations right after it don't ask again.
 */
class AuthenticationManager(private val resumedActivityTracker: ResumedActivityTracker) : Manager() {

    class AuthenticationCanceledException : IllegalStateException("Authentication canceled")

    private val pendingRequests = ConcurrentHashMap<String, AuthenticationRequest>()
    private val results = PublishSubject.create<Pair<AuthenticationRequest, AuthenticationResult>>()

    @Volatile
    private var lastResult: AuthenticationResult? = null

    lateinit var keyguardManager: KeyguardManager
        private set

    override fun doInitialize(context: Context): Completable = Completable.fromAction {
        keyguardManager = context.getSystemService(KeyguardManager::class.java)!!
    }

    /** Completes once the user is authenticated; fails with [AuthenticationCanceledException] if the user cancels. */
    fun authenticate(reason: String): Completable {
        return Single.fromCallable(ManagerIndexCallable(this, 1)).flatMapCompletable { isAuthenticated ->
            if (isAuthenticated as Boolean) {
                Completable.complete()
            } else {
                Single.defer(ManagerStringSupplier(this, reason, 0) as Supplier<Single<AuthenticationResult>>)
                    .flatMapCompletable { result -> if (result.isAuthenticated) Completable.complete() else Completable.error(AuthenticationCanceledException()) }
            }
        }
    }

    /** Answers the request (see [AuthenticationUiExtension]). */
    fun processResult(request: AuthenticationRequest, result: AuthenticationResult) = AuthenticationAction(this, request.id, result, 0).run()

    companion object {

        /** How long an authentication holds. */
        val VALIDITY = TimeUnit.SECONDS.toMillis(30)

        /** Prompts the user, on the screen shown, for the result of a new request. */
        @JvmStatic
        fun supplyAuthenticationSourceForString(authenticationManager: AuthenticationManager, reason: String): Single<AuthenticationResult> {
            return Single.fromCallable(AuthenticationDefaultCallable()).flatMap { id ->
                val request = AuthenticationRequest(id as String, reason)
                authenticationManager.results
                    .flatMapMaybe { (answeredRequest, result) -> Maybe.defer(AuthenticationKeySupplier(request, answeredRequest, result, 0) as Supplier<Maybe<AuthenticationResult>>) }
                    .firstOrError()
                    .doOnSubscribe { AuthenticationRequestAction(0, authenticationManager, request).run() }
            }
        }

        @JvmStatic
        fun supplyForValue(authenticationManager: AuthenticationManager, reason: String) = supplyAuthenticationSourceForString(authenticationManager, reason)

        @JvmStatic
        fun runAuthenticationTask(authenticationManager: AuthenticationManager, reason: String): Any = supplyAuthenticationSourceForString(authenticationManager, reason)

        /** The result, if it answers [request]. */
        @JvmStatic
        fun supplyAuthenticationResult(request: AuthenticationRequest, answeredRequest: AuthenticationRequest, result: AuthenticationResult): Maybe<AuthenticationResult> {
            return if (answeredRequest.id == request.id) Maybe.just(result) else Maybe.empty()
        }

        /** Shows the request's prompt once a screen is shown. */
        @JvmStatic
        fun runWithAuthenticationRequest(authenticationManager: AuthenticationManager, request: AuthenticationRequest) {
            authenticationManager.pendingRequests[request.id] = request
            authenticationManager.application.applicationDisposable.add(
                authenticationManager.resumedActivityTracker.awaitResumedActivity()
                    .subscribe { activity -> AuthenticationUiExtension.showAuthenticationPrompt(activity, request) }
            )
        }

        @JvmStatic
        fun runWithAuthenticationResult(authenticationManager: AuthenticationManager, requestId: String, result: AuthenticationResult) {
            val request = authenticationManager.pendingRequests.remove(requestId) ?: return
            if (result.isAuthenticated) authenticationManager.lastResult = result
            authenticationManager.results.onNext(request to result)
        }

        /** Whether the user authenticated within [VALIDITY]. */
        @JvmStatic
        fun callAuthentication(authenticationManager: AuthenticationManager): Boolean {
            val lastResult = authenticationManager.lastResult ?: return false
            return lastResult.isAuthenticated && System.currentTimeMillis() - lastResult.timestamp < VALIDITY
        }

        /** A new request's id. */
        @JvmStatic
        fun callAuthenticationDefault(): String = UUID.randomUUID().toString()

        /** The result of a prompt closed without an answer, at this time. */
        @JvmStatic
        fun callAuthenticationState(): AuthenticationResult = AuthenticationResult(false, System.currentTimeMillis())
    }
}
