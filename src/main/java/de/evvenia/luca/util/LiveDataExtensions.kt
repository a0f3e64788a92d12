package de.evvenia.luca.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import android.os.Looper

/**
 * Adds all [sources] to this mediator, running [onChanged] whenever any of them emits.
 */
fun MediatorLiveData<*>.addSources(vararg sources: LiveData<*>, onChanged: () -> Unit) {
    sources.forEach { source -> addSource(source) { onChanged() } }
}

/** Sets the value: at once on the main thread, else posted to it. */
fun <T> MutableLiveData<T>.update(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}
