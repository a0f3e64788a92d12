/*
 * Holds the state of a consent sheet. processArguments reads the consent id, looks up its texts
 * and publishes the title and description; onConsentAnswered then records the answer once through
 * the consent manager. Dismissing the sheet counts as declining, and the first answer wins.
 */
package de.evvenia.luca.ui.consent

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.ClickDispatcher
import de.evvenia.luca.R
import de.evvenia.luca.consent.Consent
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.wifi.WifiConnectionManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Asks for the consent named by the argument [ARGUMENT_CONSENT_ID]. Closing the sheet without
 * agreeing declines it.
 */
class ConsentViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val consentManager = lucaApplication.consentManager
    /**
     * Set by processArguments; onConsentAnswered ignores any call made before it is set.
     */
    private lateinit var consentId: String
    /**
     * Guards against a second answer, such as the dismissal that follows a button tap.
     */
    private var isAnswered = false

    private val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    private val mutableDescription = MutableLiveData<String>()
    val description: LiveData<String> = mutableDescription

    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments).andThen(processArgument<String>(arguments, ARGUMENT_CONSENT_ID, isRequired = true) { id ->
            consentId = id
            // getValue throws for an id missing from TEXTS, so only ids listed there can be asked
            // for.
            val (title, description) = TEXTS.getValue(id)
            update(mutableTitle, application.getString(title)).andThen(update(mutableDescription, application.getString(description)))
        })
    }

    fun onConsentAnswered(isApproved: Boolean) {
        // A tap on agree followed by the sheet's dismissal reaches here twice; only the first
        // call, with true, is stored.
        if (isAnswered || !::consentId.isInitialized) return
        isAnswered = true
        // Kept beyond the sheet, which may close at once.
        application.applicationDisposable.add(
            consentManager.processConsent(Consent(consentId, isApproved, System.currentTimeMillis()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ClickDispatcher(this, 7))
        )
    }

    /**
     * Dismissal declines, but after an answer this call returns at once because of isAnswered.
     */
    override fun onBottomSheetDismissed() = onConsentAnswered(false)

    companion object {

        const val ARGUMENT_CONSENT_ID = "consent_id"

        /** The title and description of each consent asked for. */
        private val TEXTS = mapOf(WifiConnectionManager.CONSENT_ID to (R.string.consent_wifi_title to R.string.consent_wifi_description))

        /** The answer is kept: the sheet closes. */
        @JvmStatic
        fun onConsentActionCompleted(viewModel: ConsentViewModel) {
            viewModel.dismissBottomSheet()
        }
    }
}
