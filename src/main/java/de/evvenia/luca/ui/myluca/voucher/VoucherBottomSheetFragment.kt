/*
 * Voucher bottom sheet with several pages: input, error, activation needed, success, and success
 * with a membership. `update` makes the page for the view model's current `ViewState` visible.
 * Buttons forward to view model actions. A code entered by button or the keyboard's Done key goes
 * through `redeemEnteredCode`, which rejects codes that are empty after trimming. `shownViewState`
 * remembers the last rendered state, so the input text is only replaced when a different input
 * page arrives and not on every emission.
 */
package de.evvenia.luca.ui.myluca.voucher

import android.view.inputmethod.InputMethodManager
import app.adapters.ClickDispatcher
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import de.evvenia.luca.R
import de.evvenia.luca.databinding.BottomSheetVoucherBinding
import de.evvenia.luca.databinding.LayoutVoucherInputBinding
import de.evvenia.luca.ui.account.debug.DebugSettingsBindingObserver
import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate
import de.evvenia.luca.util.toCurrencyAmountString

/**
 * Redeems a voucher code, typed in or handed over as an argument or deeplink, and shows the result.
 */
class VoucherBottomSheetFragment : BaseBottomSheetDialogFragment<VoucherViewModel>(), HasViewBinding {

    override val viewModelClass = VoucherViewModel::class.java
    override val binding: BottomSheetVoucherBinding by ViewBindingDelegate(this, BottomSheetVoucherBinding::inflate)

    /**
     * The state last rendered into the current view; null until the first render.
     */
    private var shownViewState: VoucherViewModel.ViewState? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view, so this is cleared to keep a state rendered into a
        // destroyed view from counting as already shown.
        shownViewState = null
        val input = binding.voucherInputBottomSheetRootView
        input.codeEditText.setOnEditorActionListener(VoucherInputEditorActionListener(input, this))
        input.bottomSheetPrimaryActionButton.setOnClickListener { redeemEnteredCode(input) }
        // Back on the input page cancels, while both buttons of the error page use `onBackAction`
        // instead.
        input.bottomSheetHeaderBackButton.setOnClickListener { viewModel.onCancelAction() }
        binding.voucherErrorBottomSheetRootView.bottomSheetHeaderBackButton.setOnClickListener { viewModel.onBackAction() }
        binding.voucherErrorBottomSheetRootView.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onBackAction() }
        binding.voucherActivationNeededBottomSheetRootView.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onActivateAccountClicked() }
        // Both success pages close the sheet with the same cancel action.
        binding.voucherSuccessBottomSheetRootView.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onCancelAction() }
        binding.voucherSuccessMembershipBottomSheetRootView.bottomSheetPrimaryActionButton.setOnClickListener { viewModel.onCancelAction() }
        viewModel.viewState.observe(viewLifecycleOwner, DebugSettingsBindingObserver(1, this, binding))
    }

    private fun redeemEnteredCode(input: LayoutVoucherInputBinding) {
        // Example: "  AB12 " is sent as "AB12"; whitespace-only input becomes empty, shows the
        // error, and sends nothing.
        val code = input.codeEditText.text.toString().trim()
        if (code.isEmpty()) {
            input.codeEditTextLayout.error = getString(R.string.voucher_input_empty)
        } else {
            // Clears an earlier "empty" error before the code is sent.
            input.codeEditTextLayout.error = null
            viewModel.onVoucherCodeConfirmed(code)
            ClickDispatcher(this, 9).run()
        }
    }

    companion object {

        /** The code is sent: the keyboard closes, so the result shows. */
        @JvmStatic
        fun onVoucherActionCompleted(fragment: VoucherBottomSheetFragment) {
            val input = fragment.binding.voucherInputBottomSheetRootView.codeEditText
            // Focus is cleared before hiding the keyboard, using the field's window token; if the
            // system service is null, hiding is skipped.
            input.clearFocus()
            fragment.requireContext().getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(input.windowToken, 0)
        }

        @JvmStatic
        fun onVoucherInputEditorAction(
            fragment: VoucherBottomSheetFragment,
            binding: LayoutVoucherInputBinding,
            view: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Returning false for any action other than Done leaves that action to the default
            // handling.
            if (actionId != EditorInfo.IME_ACTION_DONE) return false
            fragment.redeemEnteredCode(binding)
            // Returning true consumes Done, so the editor does not process it further.
            return true
        }

        /**
         * Shows the page of the given state: the input (also while redeeming), the result or the
         * account activation.
         */
        @JvmStatic
        fun update(fragment: VoucherBottomSheetFragment, binding: BottomSheetVoucherBinding, viewState: VoucherViewModel.ViewState) {
            val input = binding.voucherInputBottomSheetRootView
            // While redeeming, the input page stays visible with its button disabled and the
            // loading indicator shown.
            val isRedeeming = viewState is VoucherViewModel.ViewState.Redeeming
            input.root.isVisible = viewState is VoucherViewModel.ViewState.Input || isRedeeming
            input.bottomSheetPrimaryActionButton.isEnabled = !isRedeeming
            binding.loadingIndicator.isVisible = isRedeeming
            binding.voucherErrorBottomSheetRootView.root.isVisible = viewState is VoucherViewModel.ViewState.Error
            binding.voucherActivationNeededBottomSheetRootView.root.isVisible =
                viewState is VoucherViewModel.ViewState.PremiumMemberActivationNeeded
            val success = viewState as? VoucherViewModel.ViewState.Success
            // A success without a membership shows the plain page; a success with one shows the
            // membership page, so exactly one success page is visible.
            binding.voucherSuccessBottomSheetRootView.root.isVisible = success != null && success.claimedMembership == null
            binding.voucherSuccessMembershipBottomSheetRootView.root.isVisible = success?.claimedMembership != null

            when (viewState) {
                is VoucherViewModel.ViewState.Input -> if (!viewState.isSamePageAs(fragment.shownViewState)) {
                    input.codeEditText.setText(viewState.code)
                }
                is VoucherViewModel.ViewState.Error -> binding.voucherErrorBottomSheetRootView.bottomSheetContentTextView.text = viewState.error
                is VoucherViewModel.ViewState.Success -> {
                    // Both success texts are filled whichever page is visible; the membership
                    // title argument is null when no membership was claimed.
                    binding.voucherSuccessBottomSheetRootView.bottomSheetContentTextView.text = fragment.getString(
                        R.string.voucher_success_description, viewState.pointsAmount, viewState.pointsValue.toCurrencyAmountString()
                    )
                    binding.voucherSuccessMembershipBottomSheetRootView.bottomSheetContentTextView.text =
                        fragment.getString(R.string.voucher_success_membership_description, viewState.claimedMembership?.title, viewState.pointsAmount)
                }
                else -> {}
            }
            // Stored after rendering, so the next call compares against this state.
            fragment.shownViewState = viewState
        }
    }
}
