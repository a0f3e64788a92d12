package de.evvenia.luca.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import de.evvenia.luca.consent.ConsentDispatchAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * A fragment whose view model receives the results other screens set for a request key, as
 * results on the fragment's parent fragment manager.
 */
interface FragmentResultProvider {

    /** The results for [key], listened to on the main thread, as fragment managers require. */
    fun getFragmentResults(key: String): Observable<Bundle> {
        @Suppress("UNCHECKED_CAST")
        return Observable.create(FragmentResultObservable(this, this as Fragment, key) as ObservableOnSubscribe<Bundle>)
            .subscribeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
    }

    companion object {

        @JvmStatic
        fun subscribeToResults(fragment: Fragment, key: String, provider: FragmentResultProvider, emitter: ObservableEmitter<Bundle>) {
            val fragmentManager = fragment.parentFragmentManager
            val listener = FragmentResultEmitter(provider, key, emitter)
            fragmentManager.setFragmentResultListener(key, fragment, listener)
            emitter.setCancellable { ConsentDispatchAction(2, key, provider).run() }
        }

        /** The results for [key] are no longer listened to. */
        @JvmStatic
        fun runWithResultString(key: String, provider: FragmentResultProvider) {
            (provider as Fragment).takeIf { it.isAdded }?.parentFragmentManager?.clearFragmentResultListener(key)
        }

        @JvmStatic
        fun emitFragmentResult(provider: FragmentResultProvider, key: String, emitter: ObservableEmitter<Bundle>, requestKey: String, result: Bundle) {
            emitter.onNext(result)
        }
    }
}
