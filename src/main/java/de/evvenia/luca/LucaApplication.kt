package de.evvenia.luca

import android.app.Application
import android.content.Intent
import android.net.Uri
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.contentcards.ContentCardsManager
import de.evvenia.luca.consumer.memberships.MembershipsManager
import de.evvenia.luca.location.PositioningManager
import de.evvenia.luca.locations.LocationsManager
import de.evvenia.luca.network.NetworkManager
import de.evvenia.luca.payment.PaymentManager
import de.evvenia.luca.preference.PreferencesManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class LucaApplication : Application() {

    /** Holds subscriptions that outlive the screens that started them. */
    val applicationDisposable = CompositeDisposable()

    val preferencesManager = PreferencesManager()
    val networkManager = NetworkManager(preferencesManager)
    val consumerManager = ConsumerManager(networkManager, preferencesManager)
    val membershipsManager = MembershipsManager(networkManager, consumerManager)
    val paymentManager = PaymentManager(networkManager, consumerManager)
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
}
