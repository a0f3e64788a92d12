package de.evvenia.luca.ui.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.ViewEvent

/**
 * Base of the bottom sheets' view models: they can close their sheet and leave a result for the
 * screen below it.
 */
abstract class BaseBottomSheetViewModel(application: Application) : BaseViewModel(application) {

    private val mutableDismissRequests = MutableLiveData<ViewEvent<Unit>>()
    val dismissRequests: LiveData<ViewEvent<Unit>> = mutableDismissRequests

    private val mutableFragmentResults = MutableLiveData<ViewEvent<Pair<String, Bundle>>>()
    val fragmentResults: LiveData<ViewEvent<Pair<String, Bundle>>> = mutableFragmentResults

    private val requestsWithResult = mutableSetOf<String>()

    fun dismissBottomSheet() {
        mutableDismissRequests.value = ViewEvent(Unit)
    }

    open fun onBottomSheetDismissed() {}

    fun setFragmentResultForRequest(requestKey: String, result: Bundle) {
        requestsWithResult.add(requestKey)
        mutableFragmentResults.value = ViewEvent(requestKey to result)
    }

    /**
     * Sets an empty result, so the screen below learns that the sheet closed, unless a result was
     * set already.
     */
    fun setFragmentResultForRequestIfRequired(requestKey: String) {
        if (requestKey !in requestsWithResult) {
            setFragmentResultForRequest(requestKey, Bundle())
        }
    }
}
