package de.evvenia.luca.ui.magiclink

import de.evvenia.luca.consumer.ConsumerDispatchAction
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapters.ArgSupplier
import app.adapters.ClickDispatcher
import de.evvenia.luca.R
import de.evvenia.luca.attestation.AttestationPairSupplier
import de.evvenia.luca.consumer.ConsumerManager
import de.evvenia.luca.ui.account.SettingsViewModel
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import de.evvenia.luca.util.LucaUrlUtil
import de.evvenia.luca.util.ViewStateLiveData
import de.evvenia.luca.util.getMessagesFromThrowableAndCauses
import de.evvenia.luca.util.isHttpException
import callbacks.MultiCallback
import google.GoogleSignIn
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.TimeUnit

/**
 * Activates the account: sends a magic link to the email address the consumer gives, and confirms
 * the address when the app is opened with that link.
 */
class MagicLinkViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    private val consumerManager: ConsumerManager = lucaApplication.consumerManager

    private val mutableViewState = ViewStateLiveData<ViewState>(ViewState.Choice)
    val viewState: LiveData<ViewState> = mutableViewState

    /** Seconds until another link may be sent. */
    private val mutableResendCountdown = MutableLiveData(0L)
    val resendCountdown: LiveData<Long> = mutableResendCountdown

    private var countdown: Disposable? = null

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(consumerManager.initialize(application))
            .andThen(processDeeplinkIfAvailable(LucaUrlUtil::isMagicLink) { confirmMagicLink(LucaUrlUtil.getMagicLinkToken(it)) })
    }

    fun onContinueWithEmailClicked() {
        mutableViewState.updateAsSideEffect { ViewState.EmailInput(it.email) }
    }

    fun onContinueWithGoogleClicked() {
        // the sign-in's task, as a source
        invokeAndSubscribe(Maybe.create(MultiCallback(GoogleSignIn.requestIdToken(), 0)).ignoreElement().onErrorResumeNext { showError(it, "") })
    }

    fun onBackAction() {
        mutableViewState.updateAsSideEffect { if (it is ViewState.EmailInput) ViewState.Choice else ViewState.EmailInput(it.email) }
    }

    fun onCancelAction() {
        dismissBottomSheet()
    }

    fun onEmailConfirmed(email: String) {
        invokeAndSubscribe(Completable.defer(AttestationPairSupplier(3, this, email) as Supplier<Completable>))
    }

    fun onResendClicked() {
        invokeAndSubscribe(Completable.defer(ArgSupplier(this, 5) as Supplier<Completable>))
    }

    /** The mail app, to open the link sent. */
    fun onOpenEmailAppClicked() {
        application.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Where the account can't be activated, the app can start again with none of its data. */
    fun onResetAppConfirmed() {
        invokeAndSubscribe(SettingsViewModel.resetApp(application)
            .compose(showLoadingIndicator())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { SettingsViewModel.restartApp(application) })
    }

    private fun confirmMagicLink(token: String): Completable {
        return consumerManager.confirmMagicLink(token)
            .compose(showLoadingIndicator())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(ConsumerDispatchAction(this, 7))
            .onErrorResumeNext { showError(it, "") }
    }

    private fun showError(throwable: Throwable, email: String): Completable {
        val message = when {
            throwable is GoogleSignIn.UnavailableException -> application.getString(R.string.magic_link_google_unavailable)
            throwable.isHttpException(404) -> application.getString(R.string.magic_link_error_invalid_link)
            else -> throwable.getMessagesFromThrowableAndCauses() ?: application.getString(R.string.unknown)
        }
        return mutableViewState.update { ViewState.Error(email, message) }
    }

    private fun startResendCountdown() {
        countdown?.dispose()
        // The full delay is set before the sent state shows, so that resending never shows as possible before it.
        updateAsSideEffect(mutableResendCountdown, RESEND_DELAY_SECONDS)
        countdown = Observable.intervalRange(1, RESEND_DELAY_SECONDS, 1, 1, TimeUnit.SECONDS)
            .subscribe { mutableResendCountdown.postValue(RESEND_DELAY_SECONDS - it) }
            .also(modelDisposable::add)
    }

    override fun onBottomSheetDismissed() {
        setFragmentResultForRequestIfRequired(REQUEST_KEY)
        super.onBottomSheetDismissed()
    }

    /** The pages of the sheet; each knows the email address given so far. */
    sealed class ViewState(open val email: String) {
        object Choice : ViewState("")
        data class EmailInput(override val email: String) : ViewState(email)
        data class EmailSent(override val email: String) : ViewState(email)
        data class Error(override val email: String, val message: String) : ViewState(email)
    }

    companion object {

        const val REQUEST_KEY = "MagicLinkBottomSheetFragment"
        const val RESEND_DELAY_SECONDS = 30L

        /** Sends a link to [email]; the sheet then tells so, or shows why it couldn't. */
        @JvmStatic
        fun supplyMagicLinkSource(viewModel: MagicLinkViewModel, email: String): Completable {
            return viewModel.consumerManager.requestMagicLink(email)
                .compose(viewModel.showLoadingIndicator())
                .doOnComplete(ClickDispatcher(viewModel, 8))
                .andThen(viewModel.mutableViewState.update { ViewState.EmailSent(email) })
                .onErrorResumeNext { viewModel.showError(it, email) }
        }

        /** Sends another link to the email address given. */
        @JvmStatic
        fun supplyMagicLink(viewModel: MagicLinkViewModel): Completable {
            return Completable.defer { AttestationPairSupplier(3, viewModel, viewModel.mutableViewState.value!!.email).get() as Completable }
        }

        /** A link was sent: another may be sent once the countdown has run out. */
        @JvmStatic
        fun onMagicLinkActionCompleted(viewModel: MagicLinkViewModel) {
            viewModel.startResendCountdown()
        }

        /** The email address is confirmed: the sheet closes and tells the screen below. */
        @JvmStatic
        fun onMagicLinkProcessed(viewModel: MagicLinkViewModel) {
            viewModel.dismissBottomSheet()
        }
    }
}
