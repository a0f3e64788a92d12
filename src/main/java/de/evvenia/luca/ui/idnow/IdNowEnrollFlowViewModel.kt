/*
 * Drives the identity verification sheet as a small state machine, starting at Consent. In
 * Consent, the action requests an identification and moves to Token with the token it returns. In
 * Token, the action starts the identification SDK and moves to Submitted. Any failure on either
 * path becomes an Error state, so the subscriptions complete rather than fail. From Submitted or
 * Error, the action only dismisses the sheet. The loading flag wraps each request.
 */
package de.evvenia.luca.ui.idnow

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.permissions.PermissionDispatchCallable
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.util.getMessagesFromThrowableAndCauses
import idnow.IdentificationSdk
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Verifying the consumer's identity: after the consent, the backend gives a token with which the
 * provider identifies the consumer; the provider's decision then shows in My documents.
 */
class IdNowEnrollFlowViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val idNowManager = lucaApplication.idNowManager

    /**
     * The initial Consent value means viewState.value is never null when the click handler reads
     * it.
     */
    private val mutableViewState = MutableLiveData<ViewState>(ViewState.Consent)
    val viewState: LiveData<ViewState> = mutableViewState

    override fun initialize(): Completable = super.initialize().andThen(idNowManager.initialize(application))

    /**
     * The branch depends on the current state, so the same button requests, starts or closes. For
     * example, from Token(\"abc\") the click starts the identification.
     */
    fun onActionButtonClicked() {
        when (viewState.value) {
            ViewState.Consent -> invokeAndSubscribe(requestIdentification())
            is ViewState.Token -> invokeAndSubscribe(startIdentification())
            else -> dismissBottomSheet()
        }
    }

    private fun requestIdentification(): Completable {
        // The token from the response becomes the Token state, which the sheet shows and which
        // startIdentification then relies on.
        return idNowManager.requestIdentification()
            .flatMapCompletable { update(mutableViewState, ViewState.Token(it.token!!)) }
            .compose(showLoadingIndicator())
            .onErrorResumeNext(::showError)
    }

    private fun startIdentification(): Completable {
        // The callable's result is cast to String and passed to the SDK as the token.
        return Single.fromCallable(PermissionDispatchCallable(this, 2))
            .flatMapCompletable { token -> IdentificationSdk.startIdentification(application, token as String) }
            .andThen(update(mutableViewState, ViewState.Submitted))
            .compose(showLoadingIndicator())
            .onErrorResumeNext(::showError)
    }

    /**
     * Uses the messages of the error and its causes, and falls back to toString() when there are
     * none, so the Error state always has some text.
     */
    private fun showError(error: Throwable): Completable {
        return update(mutableViewState, ViewState.Error(error.getMessagesFromThrowableAndCauses() ?: error.toString()))
    }

    sealed class ViewState {
        object Consent : ViewState()
        data class Token(val token: String) : ViewState()
        object Submitted : ViewState()
        data class Error(val message: String) : ViewState()
    }

    companion object {

        /** The token of the requested identification, which the provider's identification starts with. */
        @JvmStatic
        fun callDeferred(viewModel: IdNowEnrollFlowViewModel): String {
            // This only works while the state is Token, because the cast fails in any other state.
            return (viewModel.viewState.value as ViewState.Token).token
        }
    }
}
