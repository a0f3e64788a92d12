package de.evvenia.luca.ui.account.information

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.R
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.ViewEvent
import de.evvenia.luca.util.isHttpException
import io.reactivex.rxjava3.core.Completable

/**
 * The app's information pages (FAQ, imprint, privacy policy, terms of use), opened in the browser,
 * and the request for the data kept about the consumer.
 */
class SettingsInformationViewModel(application: Application) : BaseViewModel(application) {

    private val mutableDataRequestResults = MutableLiveData<ViewEvent<Int>>()
    /** The message telling how the data request went. */
    val dataRequestResults: LiveData<ViewEvent<Int>> = mutableDataRequestResults

    fun onItemClicked(url: String) {
        application.openUrl(url)
    }

    /** The backend mails the data to the consumer's confirmed email address; without one it can't. */
    fun onDataRequestClicked() {
        invokeAndSubscribe(networkManager.lucaEndpointsV4
            .flatMapCompletable { it.requestConsumerData() }
            .compose(showLoadingIndicator())
            .toSingleDefault(R.string.data_request_sent)
            .onErrorReturn { if (it.isHttpException(409)) R.string.data_request_account_not_activated else R.string.data_request_failed }
            .flatMapCompletable { update(mutableDataRequestResults, ViewEvent(it)) })
    }
}
