package de.evvenia.luca.ui.idnow

import androidx.lifecycle.MutableLiveData
import android.app.Application
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.ViewEvent
import idnow.IdentificationSdk
import io.reactivex.rxjava3.core.Completable

/**
 * The token of the identification the consumer asked for, with which the provider's identification
 * starts; see [LucaIdEnrollmentTokenFragment].
 */
class LucaIdEnrollmentTokenViewModel(application: Application) : BaseViewModel(application) {

    private val idNowManager = lucaApplication.idNowManager

    /** The token; null while there is none. */
    val token = MutableLiveData<String?>()

    /** The identification has started: the screen closes. */
    val closeRequests = MutableLiveData<ViewEvent<Unit>>()

    override fun initialize(): Completable = super.initialize().andThen(idNowManager.initialize(application))

    override fun keepDataUpdated(): Completable {
        return super.keepDataUpdated().andThen(idNowManager.getIdentificationAndChanges().flatMapCompletable { update(token, it.token) })
    }

    fun onActionButtonClicked() {
        val token = token.value ?: return
        invokeAndSubscribe(
            IdentificationSdk.startIdentification(application, token)
                .compose(showLoadingIndicator())
                .andThen(update(closeRequests, ViewEvent(Unit)))
        )
    }
}
