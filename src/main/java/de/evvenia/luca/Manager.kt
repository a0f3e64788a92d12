package de.evvenia.luca

import timber.log.Timber
import com.solmero.rxkeystore.provider.hash.MultiplexedListener
import android.content.Context
import io.reactivex.rxjava3.core.Completable

/**
 * Base of the app's managers: [initialize] runs [doInitialize] once, however often and from
 * wherever it is called; a failed initialization runs again on the next call.
 */
abstract class Manager {

    lateinit var application: LucaApplication
        private set

    private var initialization: Completable? = null

    fun initialize(context: Context): Completable = synchronized(this) {
        initialization ?: Completable.defer {
            application = context.applicationContext as LucaApplication
            doInitialize(context)
        }.doOnError { synchronized(this) { initialization = null } }
            .doOnComplete(MultiplexedListener(this, 0))
            .cache()
            .also { initialization = it }
    }

    protected abstract fun doInitialize(context: Context): Completable

    companion object {

        /** The manager is ready to use. */
        @JvmStatic
        fun onActionCompleted(manager: Manager) {
            Timber.d("%s initialized", manager.javaClass.simpleName)
        }
    }
}
