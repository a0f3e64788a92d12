/*
 * Holds whether paying with luca is activated. initialize first initializes the preferences
 * manager, then reads the stored flag and publishes it through isActivated. A toggle goes through
 * onActivationToggled, and supplyUpdate stores the new value before publishing it, with the
 * loading indicator shown meanwhile.
 */
package de.evvenia.luca.ui.account.lucapay

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.BaseViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * Whether paying with the app is activated, kept in the app's preferences.
 */
class LucaPayPreferencesViewModel(application: Application) : BaseViewModel(application) {

    private val mutableIsActivated = MutableLiveData<Boolean>()
    val isActivated: LiveData<Boolean> = mutableIsActivated

    override fun initialize(): Completable {
        // Boolean::class.javaObjectType asks for the boxed java.lang.Boolean that the preferences
        // return; if nothing was stored, defaultIfEmpty(true) makes a first-time consumer start as
        // activated.
        return super.initialize()
            .andThen(preferencesManager.initialize(application))
            .andThen(preferencesManager.restoreIfAvailable(KEY_ACTIVATED, Boolean::class.javaObjectType)
                .defaultIfEmpty(true)
                .flatMapCompletable { update(mutableIsActivated, it) })
    }

    fun onActivationToggled(isActivated: Boolean) {
        // Completable.defer builds the work only when it is subscribed, so each toggle gets its
        // own chain carrying the value it was given.
        invokeAndSubscribe(Completable.defer { ViewModelValueSupplier(isActivated, this, 0).get() as Completable })
    }

    companion object {

        const val KEY_ACTIVATED = "luca_pay_activated"

        @JvmStatic
        fun supplyUpdate(isActivated: Boolean, viewModel: LucaPayPreferencesViewModel): Completable {
            // The value is persisted before it is published, so isActivated only shows a value
            // that was stored; if persist fails, the andThen step never runs.
            return viewModel.preferencesManager.persist(KEY_ACTIVATED, isActivated)
                .andThen(viewModel.update(viewModel.mutableIsActivated, isActivated))
                .compose(viewModel.showLoadingIndicator())
        }
    }
}
