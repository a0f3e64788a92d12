package de.evvenia.luca.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.consent.ConsentAction
import io.reactivex.rxjava3.core.Completable

/**
 * A view state whose next value is computed from the current one. Updates may come from any
 * thread; each sees the value the previous one set, and observers always end on the latest.
 */
class ViewStateLiveData<T : Any>(initialValue: T) : MutableLiveData<T>(initialValue) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var currentValue: T = initialValue

    fun update(function: (T) -> T): Completable = Completable.fromAction(ConsentAction(5, this, function))

    fun updateAsSideEffect(function: (T) -> T) {
        val newValue = synchronized(this) { function(currentValue).also { currentValue = it } }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            value = newValue
        } else {
            mainHandler.post { value = synchronized(this) { currentValue } }
        }
    }

    companion object {

        /** The next value is computed from the current one. */
        @JvmStatic
        fun <T : Any> runWithViewStateFunction(liveData: ViewStateLiveData<T>, function: (T) -> T) = liveData.updateAsSideEffect(function)
    }
}
