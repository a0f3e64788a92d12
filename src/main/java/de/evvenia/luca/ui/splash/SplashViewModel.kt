package de.evvenia.luca.ui.splash

import android.app.Application
import de.evvenia.luca.R
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.ViewError
import de.evvenia.luca.ui.terms.UpdatedTermsViewModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * The app's start: starts the app's services, which run on beyond the launcher (it closes at once),
 * and asks to accept the terms of use where they were updated.
 */
class SplashViewModel(application: Application) : BaseViewModel(application) {

    fun startServices() {
        val app = application
        app.applicationDisposable.add(
            Completable.mergeArrayDelayError(
                app.permissionManager.initialize(app),
                app.authenticationManager.initialize(app),
                app.analyticsManager.initialize(app),
                app.pushNotificationManager.initialize(app),
                app.whatIsNewManager.initialize(app).andThen(app.whatIsNewManager.notifyAboutNewMessages()),
                app.wifiConnectionManager.initialize(app),
                app.rolloutManager.initialize(app),
                app.genuinityManager.initialize(app),
                UpdatedTermsViewModel.showIfRequired(app),
                showUpdateRequiredIfUnsupported(),
            ).subscribeOn(Schedulers.io()).subscribe({}, { Timber.w("Unable to start all services: $it") })
        )
    }

    /** Asks to update the app once the backend no longer supports its version. */
    private fun showUpdateRequiredIfUnsupported(): Completable {
        val app = application
        val versionCode = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
        return app.networkManager.initialize(app).andThen(app.networkManager.isVersionSupported(versionCode)).flatMapCompletable { isSupported ->
            if (isSupported) Completable.complete() else Completable.fromAction {
                app.showError(ViewError.Builder(app).withTitle(R.string.update_required_title).withDescription(R.string.update_required_description).build())
            }
        }
    }
}
