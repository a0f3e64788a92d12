/*
 * Renders the four pages of the account activation sheet (choice, email input, sent link and
 * error) inside one binding. It shows exactly the page that matches MagicLinkViewModel's view
 * state. All buttons forward to the view model. The exception is the email input's primary button,
 * which first checks the address locally. shownViewState remembers the last page rendered, so the
 * email field is filled from the state only when that page is entered and never overwrites the
 * user's typing. The loading flag and the resend countdown, observed for the view's lifetime,
 * enable or disable the send and resend buttons.
 */
package de.evvenia.luca.ui.magiclink

import callbacks.ChangeListener
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.rxjava3.disposables.Disposable
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetMagicLinkRequestBinding
import de.evvenia.luca.ui.account.SettingsFragment
import de.evvenia.luca.ui.account.billingaddress.BillingAddressFragmentObserver
import de.evvenia.luca.ui.account.billingaddress.BillingAddressObserver
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.setSafeOnClickListener
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * Account activation: the choice between email and Google, the email input, the sent link with a
 * resend countdown and the way to the mail app, and errors, from which the app can be reset.
 */
class MagicLinkBottomSheetFragment : BaseBottomSheetDialogFragment<MagicLinkViewModel>(), HasViewBinding {

    override val viewModelClass = MagicLinkViewModel::class.java
    override val binding: BottomSheetMagicLinkRequestBinding by ViewBindingDelegate(this, BottomSheetMagicLinkRequestBinding::inflate)

    /**
     * This is the page last rendered, compared against each new state to tell entering a page from
     * staying on it.
     */
    private var shownViewState: MagicLinkViewModel.ViewState? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view has an empty email field, so this reset makes the next EmailInput state fill
        // it again.
        shownViewState = null
        val choice = binding.magicLinkChoiceBottomSheetRootView
        choice.bottomSheetHeaderCancelButton.setOnClickListener { viewModel.onCancelAction() }
        choice.continueWithEmailButton.setOnClickListener { viewModel.onContinueWithEmailClicked() }
        choice.googleOneTapButton.setSafeOnClickListener { viewModel.onContinueWithGoogleClicked() }
        val input = binding.magicLinkEmailInputBottomSheetRootView
        input.bottomSheetHeaderBackButton.setOnClickListener { viewModel.onBackAction() }
        input.bottomSheetHeaderCancelButton.setOnClickListener { viewModel.onCancelAction() }
        // The address is validated here before the view model sees it.
        input.bottomSheetPrimaryActionButton.setOnClickListener { requestMagicLink() }
        val sent = binding.magicLinkEmailSentBottomSheetRootView
        sent.bottomSheetHeaderBackButton.setOnClickListener { viewModel.onBackAction() }
        sent.bottomSheetHeaderCancelButton.setOnClickListener { viewModel.onCancelAction() }
        sent.resendButton.setSafeOnClickListener { viewModel.onResendClicked() }
        // OK just closes the sheet, the same as cancel.
        sent.okButton.setOnClickListener { viewModel.onCancelAction() }
        sent.openEmailAppButton.setOnClickListener { viewModel.onOpenEmailAppClicked() }
        val error = binding.magicLinkEmailErrorBottomSheetRootView
        error.bottomSheetHeaderBackButton.setOnClickListener { viewModel.onBackAction() }
        error.bottomSheetHeaderCancelButton.setOnClickListener { viewModel.onCancelAction() }
        // Retry goes back: from Error, the view model's back action opens EmailInput with the
        // email kept.
        error.retryButton.setOnClickListener { viewModel.onBackAction() }
        // The app is reset only after the user confirms in the dialog.
        error.resetAppButton.setOnClickListener { SettingsFragment.confirmResetApp(this) { viewModel.onResetAppConfirmed() } }
        // These observers are bound to the view's lifecycle, so updates stop when the view is
        // destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, BillingAddressObserver(this, 4))
        viewModel.isLoading.observe(viewLifecycleOwner, ChangeListener(binding, 4))
        viewModel.resendCountdown.observe(viewLifecycleOwner, BillingAddressFragmentObserver(binding, this, 1))
    }

    private fun requestMagicLink() {
        val input = binding.magicLinkEmailInputBottomSheetRootView
        val email = input.emailEditText.text.toString().trim()
        // An address the pattern rejects, such as \"name@\", shows an inline error and sends
        // nothing.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            input.emailEditTextLayout.error = getString(R.string.magic_link_email_invalid)
        } else {
            // A previous error is cleared once the address is valid.
            input.emailEditTextLayout.error = null
            viewModel.onEmailConfirmed(email)
        }
    }

    companion object {

        @JvmStatic
        fun onViewStateChanged(fragment: MagicLinkBottomSheetFragment, viewState: MagicLinkViewModel.ViewState) {
            val binding = fragment.binding
            // The four checks exclude one another, so exactly one page is visible for any of the
            // four states.
            binding.magicLinkChoiceBottomSheetRootView.root.isVisible = viewState is MagicLinkViewModel.ViewState.Choice
            binding.magicLinkEmailInputBottomSheetRootView.root.isVisible = viewState is MagicLinkViewModel.ViewState.EmailInput
            binding.magicLinkEmailSentBottomSheetRootView.root.isVisible = viewState is MagicLinkViewModel.ViewState.EmailSent
            binding.magicLinkEmailErrorBottomSheetRootView.root.isVisible = viewState is MagicLinkViewModel.ViewState.Error
            when (viewState) {
                is MagicLinkViewModel.ViewState.EmailInput -> if (fragment.shownViewState !is MagicLinkViewModel.ViewState.EmailInput) {
                    binding.magicLinkEmailInputBottomSheetRootView.emailEditText.setText(viewState.email)
                }
                is MagicLinkViewModel.ViewState.EmailSent -> binding.magicLinkEmailSentBottomSheetRootView.bottomSheetContentTextView.text =
                    fragment.getString(R.string.magic_link_sent_description, viewState.email)
                is MagicLinkViewModel.ViewState.Error -> binding.magicLinkEmailErrorBottomSheetRootView.bottomSheetContentTextView.text = viewState.message
                else -> {}
            }
            // This is recorded after rendering, so the next call compares against this page.
            fragment.shownViewState = viewState
        }

        @JvmStatic
        fun onFlagChanged(binding: BottomSheetMagicLinkRequestBinding, isLoading: Boolean?) {
            // A null flag counts as not loading.
            binding.loadingIndicator.isVisible = isLoading == true
            // The send button stays disabled while a request runs, so a second request can't
            // start.
            binding.magicLinkEmailInputBottomSheetRootView.bottomSheetPrimaryActionButton.isEnabled = isLoading != true
        }

        /** The given subscriptions end with the sheet's view. */
        @JvmStatic
        fun addDisposables(fragment: MagicLinkBottomSheetFragment, disposables: Set<*>?) {
            // Without a set, no observer is registered.
            disposables ?: return
            // Each element is cast to Disposable and disposed when the view is destroyed. Any
            // other element type fails the cast.
            fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) disposables.forEach { (it as Disposable).dispose() }
            })
        }

        /** Another link may be sent once the countdown of [secondsLeft] has run out. */
        @JvmStatic
        fun onTimeChanged(binding: BottomSheetMagicLinkRequestBinding, fragment: MagicLinkBottomSheetFragment, secondsLeft: Long) {
            val resendButton = binding.magicLinkEmailSentBottomSheetRootView.resendButton
            // The view model counts from 30 down to 0. For example, at 30 the button is disabled
            // and shows the countdown, and at 0 it is enabled with the plain label.
            resendButton.isEnabled = secondsLeft <= 0
            resendButton.text = if (secondsLeft > 0) {
                fragment.getString(R.string.magic_link_resend_countdown, secondsLeft)
            } else {
                fragment.getString(R.string.magic_link_resend)
            }
        }
    }
}
