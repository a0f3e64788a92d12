package de.evvenia.luca

import com.solmero.rxkeystore.provider.cipher.MultiplexedCallback
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.analytics.AnalyticsEvent
import de.evvenia.luca.analytics.AnalyticsManager
import de.evvenia.luca.archive.Archiver
import de.evvenia.luca.attestation.AttestationManager
import de.evvenia.luca.authentication.AuthenticationManager
import de.evvenia.luca.consent.ConsentManager
import de.evvenia.luca.genuinity.GenuinityManager
import de.evvenia.luca.notification.LocalNotificationManager
import de.evvenia.luca.notification.PushNotificationManager
import de.evvenia.luca.permissions.PermissionManager
import de.evvenia.luca.permissions.ResumedActivityTracker
import de.evvenia.luca.rollout.RolloutManager
import de.evvenia.luca.whatisnew.WhatIsNewManager
import de.evvenia.luca.wifi.WifiConnectionManager
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.contentcards.ContentCardsManager
import de.evvenia.luca.crypto.CryptoManager
import de.evvenia.luca.document.DocumentManager
import de.evvenia.luca.idnow.IdNowManager
import de.evvenia.luca.location.GeofenceManager
import de.evvenia.luca.pow.PowManager
import de.evvenia.luca.experiences.ExperiencesManager
import de.evvenia.luca.consumer.memberships.MembershipsManager
import de.evvenia.luca.location.PositioningManager
import de.evvenia.luca.locations.LocationsManager
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.network.websocket.WebSocketManager
import de.evvenia.luca.payment.PaymentManager
import de.evvenia.luca.preference.PreferencesManager
import de.evvenia.luca.ui.ViewError
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LucaApplication : Application() {

    /** Holds subscriptions that outlive the screens that started them. */
    val applicationDisposable = CompositeDisposable()

    val preferencesManager = PreferencesManager()
    val networkManager = NetworkManager(preferencesManager)
    val consumerManager = ConsumerManager(networkManager, preferencesManager)
    val membershipsManager = MembershipsManager(networkManager, consumerManager)
    val paymentManager = PaymentManager(networkManager, consumerManager, preferencesManager)
    val contentCardsManager = ContentCardsManager(networkManager, consumerManager)

    /** The deeplink the app was opened with, until a screen processes it. */
    @Volatile
    var deeplink: String? = null

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }

    /** Opens a maps app at the given place, labelled with [label] where given. */
    fun openMaps(latitude: Double, longitude: Double, label: String?) {
        val query = Uri.encode("$latitude,$longitude" + (label?.let { "($it)" } ?: ""))
        openUri(Uri.parse("geo:$latitude,$longitude?q=$query"))
    }

    fun openUrl(url: String) {
        openUri(Uri.parse(url))
    }

    private fun openUri(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    // Locations

    val positioningManager = PositioningManager()
    val locationsManager = LocationsManager(networkManager, positioningManager)

    // Experiences

    val experiencesManager = ExperiencesManager(networkManager)

    // Payment flow: live updates, analytics events and errors shown above the screens.

    val webSocketManager = WebSocketManager(networkManager)

    // The device's keys, proof of work, ID verification, documents and geofencing

    val cryptoManager = CryptoManager()
    val powManager = PowManager(networkManager)
    val idNowManager = IdNowManager(networkManager)
    val documentManager = DocumentManager(preferencesManager)
    val geofenceManager = GeofenceManager(locationsManager)

    /** This app is the full app, never an instant app. */
    val isInstantApp = false

    private val shownErrors = mutableListOf<ViewError>()
    private val mutableErrors = MutableLiveData<List<ViewError>>(emptyList())

    /** The errors to be shown, oldest first; MainActivity shows them. */
    val errors: LiveData<List<ViewError>> = mutableErrors

    /** Tracks the event, at once, while the user allows event tracking (see [AnalyticsManager]). */
    fun trackEvent(event: AnalyticsEvent) {
        var disposable: Disposable? = null
        val subscription = analyticsManager.initialize(this).andThen(analyticsManager.trackEvent(event))
            .doFinally { disposable?.let { applicationDisposable.remove(it) } }
            .subscribe({}, MultiplexedCallback(event, 0))
        disposable = subscription
        applicationDisposable.add(subscription)
        if (subscription.isDisposed) applicationDisposable.remove(subscription)
    }

    fun showError(error: ViewError) = synchronized(shownErrors) {
        shownErrors.add(error)
        mutableErrors.postValue(shownErrors.toList())
    }

    fun removeError(error: ViewError) = synchronized(shownErrors) {
        shownErrors.remove(error)
        mutableErrors.postValue(shownErrors.toList())
    }

    // Services: permissions, authentication and consent (asked on the screen shown), analytics,
    // notifications, Wi-Fi, the rollout of features and attestation. SplashViewModel starts them.

    val resumedActivityTracker = ResumedActivityTracker().also(::registerActivityLifecycleCallbacks)
    val permissionManager = PermissionManager(resumedActivityTracker)
    val authenticationManager = AuthenticationManager(resumedActivityTracker)
    val consentManager = ConsentManager(preferencesManager, resumedActivityTracker)
    val analyticsManager = AnalyticsManager(preferencesManager)
    val localNotificationManager = LocalNotificationManager()
    val pushNotificationManager = PushNotificationManager(localNotificationManager, Archiver(preferencesManager, PushNotificationManager.KEY_ARCHIVE))
    val whatIsNewManager = WhatIsNewManager(preferencesManager, localNotificationManager)
    val wifiConnectionManager = WifiConnectionManager(consentManager)
    val rolloutManager = RolloutManager(networkManager, preferencesManager)
    val attestationManager = AttestationManager(networkManager)
    val genuinityManager = GenuinityManager(attestationManager)

    companion object {

        /** An analytics event could not be tracked; the app goes on without it. */
        @JvmStatic
        fun onAnalyticsEventError(event: AnalyticsEvent, throwable: Throwable) {
            Timber.w(throwable, "Event %s not tracked", event)
        }

        /** When to try a request again after each of its [errors]: a while later if it may succeed then, else never (the error ends it). */
        @JvmStatic
        fun transformFlowable(errors: Flowable<Throwable>): Flowable<Long> {
            return errors.flatMap { error ->
                if (NetworkManager.isRetryable(error)) Flowable.timer(NetworkManager.DEFAULT_RETRY_DELAY, TimeUnit.MILLISECONDS) else Flowable.error(error)
            }
        }

        /** Whether the app runs under Robolectric, as in the tests and the start command. */
        @JvmStatic
        fun isRunningTests(): Boolean = Build.FINGERPRINT == "robolectric"
    }
}
