package de.evvenia.luca

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.analytics.AnalyticsEvent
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
import io.reactivex.rxjava3.disposables.CompositeDisposable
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

    /** Analytics are not sent anywhere here: events are only logged. */
    fun trackEvent(event: AnalyticsEvent) {
        Timber.i("Analytics event: $event")
    }

    fun showError(error: ViewError) = synchronized(shownErrors) {
        shownErrors.add(error)
        mutableErrors.postValue(shownErrors.toList())
    }

    fun removeError(error: ViewError) = synchronized(shownErrors) {
        shownErrors.remove(error)
        mutableErrors.postValue(shownErrors.toList())
    }

    companion object {

        /** Whether the app runs under Robolectric, as in the tests and the start command. */
        @JvmStatic
        fun isRunningTests(): Boolean = Build.FINGERPRINT == "robolectric"
    }
}
