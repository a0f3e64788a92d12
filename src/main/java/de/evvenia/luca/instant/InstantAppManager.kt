/*
 * Needs no setup, so initialization completes at once; a callback on the companion logs whether
 * the application reports running as an instant app.
 */
package de.evvenia.luca.instant

import android.content.Context
import de.evvenia.luca.Manager
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

/** Whether the app runs as an instant app (see [de.evvenia.luca.LucaApplication.isInstantApp]). */
class InstantAppManager : Manager() {

    override fun doInitialize(context: Context): Completable = Completable.complete()

    companion object {

        @JvmStatic
        fun onActionCompleted(manager: InstantAppManager) {
            Timber.d("Instant app: ${manager.application.isInstantApp}")
        }
    }
}
