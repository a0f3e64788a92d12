package de.evvenia.luca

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
            .cache()
            .also { initialization = it }
    }

    protected abstract fun doInitialize(context: Context): Completable
}
