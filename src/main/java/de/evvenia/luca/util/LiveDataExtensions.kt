package de.evvenia.luca.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Adds all [sources] to this mediator, running [onChanged] whenever any of them emits.
 */
fun MediatorLiveData<*>.addSources(vararg sources: LiveData<*>, onChanged: () -> Unit) {
    sources.forEach { source -> addSource(source) { onChanged() } }
}
