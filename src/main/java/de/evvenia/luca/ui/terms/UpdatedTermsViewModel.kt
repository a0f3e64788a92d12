package de.evvenia.luca.ui.terms

import de.evvenia.luca.consumer.ConsumerDispatchAction
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.LucaApplication
import de.evvenia.luca.R
import de.evvenia.luca.consent.Consent
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.ViewEvent
import io.reactivex.rxjava3.core.Completable

/**
 * The terms of use, updated since the user accepted them: accepting them again continues, while
 * a user who doesn't accept them can delete the account, after authenticating.
 */
class UpdatedTermsViewModel(application: Application) : BaseViewModel(application) {

    private val mutableFinishRequests = MutableLiveData<ViewEvent<Boolean>>()

    /** Closes the screen; with true, the whole app. */
    val finishRequests: LiveData<ViewEvent<Boolean>> = mutableFinishRequests

    fun acceptTerms() {
        invokeAndSubscribe(
            lucaApplication.consentManager.processConsent(Consent(CONSENT_ID, true, System.currentTimeMillis()))
                .doOnComplete(ConsumerDispatchAction(this, 10))
        )
    }

    fun deleteAccount() {
        val authenticationManager = lucaApplication.authenticationManager
        invokeAndSubscribe(
            authenticationManager.initialize(application)
                .andThen(authenticationManager.authenticate(application.getString(R.string.updated_terms_delete_account_reason)))
                .andThen(lucaApplication.consumerManager.deleteAccount(null))
                .andThen(Completable.fromAction { updateAsSideEffect(mutableFinishRequests, ViewEvent(true)) })
                .compose(showLoadingIndicator())
        )
    }

    companion object {

        /** The consent to the terms of use. */
        const val CONSENT_ID = "terms_of_use"

        /** When the terms of use were last updated (1 June 2024): consents given before are outdated. */
        const val TERMS_UPDATED_AT = 1_717_200_000_000L

        @JvmStatic
        fun onTermsAccepted(viewModel: UpdatedTermsViewModel) {
            viewModel.updateAsSideEffect(viewModel.mutableFinishRequests, ViewEvent(false))
        }

        /**
         * Shows the updated terms where the user accepted an older version. At the first start, the
         * user accepts the terms by continuing (see the sign-in's note), so they are taken as accepted.
         */
        fun showIfRequired(application: LucaApplication): Completable {
            val consentManager = application.consentManager
            return consentManager.initialize(application)
                .andThen(consentManager.getConsent(CONSENT_ID).isEmpty)
                .flatMapCompletable { isFirstStart ->
                    if (isFirstStart) {
                        consentManager.processConsent(Consent(CONSENT_ID, true, System.currentTimeMillis()))
                    } else {
                        consentManager.getConsent(CONSENT_ID)
                            .filter { !it.isApproved || it.timestamp < TERMS_UPDATED_AT }
                            .flatMapSingle { application.resumedActivityTracker.awaitResumedActivity() }
                            .doOnSuccess { activity -> activity.startActivity(Intent(activity, UpdatedTermsActivity::class.java)) }
                            .ignoreElement()
                    }
                }
        }
    }
}
