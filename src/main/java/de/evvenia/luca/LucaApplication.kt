package de.evvenia.luca

import android.app.Application
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.consumer.memberships.MembershipsManager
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

    /** The deeplink the app was opened with, until a screen processes it. */
    @Volatile
    var deeplink: String? = null

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
    }
}
