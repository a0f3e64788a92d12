package de.evvenia.luca.permissions

import de.evvenia.luca.consumer.ConsumerObjectAction
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import de.evvenia.luca.Manager
import de.evvenia.luca.archive.ArchiveComparator
import de.evvenia.luca.ui.permissions.PermissionUiExtension
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Android's runtime permissions: asks the user for those not granted yet on the screen shown, one
 * request at a time. A refused permission shows the permission error, which leads to the app's
 * settings.
 */
class PermissionManager(private val resumedActivityTracker: ResumedActivityTracker) : Manager() {

    private class PermissionRequest(val permissions: List<String>, val emitter: CompletableEmitter)

    class PermissionDeniedException(val permissions: List<String>) : IllegalStateException("Permissions denied: $permissions")

    private val requests = PublishSubject.create<PermissionRequest>()

    /** The permissions of the request being asked for. */
    private var pendingPermissions = emptyList<String>()

    /** Asks for the requests while set; set again by the next request once ended. */
    var requestsObservation: Disposable? = null

    override fun doInitialize(context: Context): Completable = Completable.fromAction { observeRequestsIfRequired() }

    fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Completes once all [permissions] are granted. Those not granted yet are asked for; a refusal
     * shows the permission error and fails with [PermissionDeniedException].
     */
    fun request(vararg permissions: String): Completable {
        return Completable.defer {
            val missingPermissions = permissions.filterNot(::isGranted)
            if (missingPermissions.isEmpty()) {
                Completable.complete()
            } else {
                Completable.create { emitter ->
                    observeRequestsIfRequired()
                    requests.onNext(PermissionRequest(missingPermissions, emitter))
                }
            }
        }
    }

    private fun observeRequestsIfRequired() = synchronized(this) {
        if (requestsObservation == null) {
            requestsObservation = observeRequests().subscribe()
        }
    }

    private fun observeRequests(): Completable {
        return requests.concatMapCompletable { request ->
            resumedActivityTracker.awaitResumedActivity()
                .doOnSubscribe { pendingPermissions = request.permissions }
                .flatMap { activity -> askUser(activity, request.permissions).andThen(Single.just(activity)) }
                .flatMapCompletable { activity -> processAnswer(activity, request) }
                .doOnError(request.emitter::tryOnError)
                .onErrorComplete()
                .doFinally(PermissionDispatchAction(this, 1))
        }.doFinally(PermissionDispatchAction(this, 0))
    }

    /** Shows the system's permission dialog; completes with the user's answer. */
    private fun askUser(activity: FragmentActivity, permissions: List<String>): Completable {
        return Completable.create { emitter ->
            val launcher = activity.activityResultRegistry.register(REQUEST_KEY, ActivityResultContracts.RequestMultiplePermissions()) { emitter.onComplete() }
            emitter.setCancellable(launcher::unregister)
            launcher.launch(permissions.toTypedArray())
        }
    }

    private fun processAnswer(activity: FragmentActivity, request: PermissionRequest): Completable {
        return Single.fromCallable(PermissionDispatchCallable(this, 0)).map { @Suppress("UNCHECKED_CAST") (it as List<String>) }.flatMapCompletable { refusedPermissions ->
            Completable.fromAction {
                if (refusedPermissions.isEmpty()) {
                    ConsumerObjectAction(request.emitter, 3).run()
                } else {
                    PermissionUiExtension.showPermissionError(activity)
                    request.emitter.tryOnError(PermissionDeniedException(refusedPermissions))
                }
            }
        }
    }

    companion object {

        private const val REQUEST_KEY = "permission_request"

        @JvmStatic
        fun completePermissionRequest(emitter: CompletableEmitter) {
            emitter.onComplete()
        }

        /** The request was answered: none is pending any more. */
        @JvmStatic
        fun runAction(permissionManager: PermissionManager) {
            permissionManager.pendingPermissions = emptyList()
        }

        /** The permissions of the pending request that are not granted, in a stable order. */
        @JvmStatic
        fun callDeferred(permissionManager: PermissionManager): List<String> {
            return permissionManager.pendingPermissions.filterNot(permissionManager::isGranted)
                .sortedWith(ArchiveComparator({ first: String, second: String -> first.compareTo(second) }, 1))
        }

        @JvmStatic
        fun comparePermissions(comparison: Function2<Any?, Any?, Int>, first: Any?, second: Any?): Int = comparison(first, second)
    }
}
