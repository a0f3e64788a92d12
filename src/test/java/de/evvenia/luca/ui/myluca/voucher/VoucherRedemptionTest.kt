/*
 * Tests redeeming voucher codes in VoucherBottomSheetFragment, entered by deeplink, by the
 * keyboard's done action or by the primary button. openSheet navigates to the sheet and waits
 * until a consumer id exists. redeem types a code, submits it with IME_ACTION_DONE and returns the
 * first state that is neither Input nor Redeeming. onBackAction goes from a result page back to
 * input, and the typed code is kept.
 */
package de.evvenia.luca.ui.myluca.voucher

import android.view.inputmethod.EditorInfo
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.myluca.voucher.VoucherViewModel.ViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VoucherRedemptionTest : AppHostTestBase() {

    /**
     * Waits only for the sheet to exist, not for it to be resumed.
     */
    private fun sheetOf(activity: MainActivity): VoucherBottomSheetFragment {
        AppHost.idleUntil { AppHost.screen<VoucherBottomSheetFragment>(activity) != null }
        return AppHost.screen(activity)!!
    }

    private fun openSheet(): VoucherBottomSheetFragment {
        val activity = AppHost.launch()
        activity.navigationController.navigate(R.id.voucherBottomSheetFragment)
        // The sheet registers the consumer first, before a user could have typed a code.
        AppHost.idleUntil { AppHost.consumerId() != null }
        return sheetOf(activity)
    }

    private fun redeem(sheet: VoucherBottomSheetFragment, code: String): ViewState {
        val input = sheet.binding.voucherInputBottomSheetRootView
        input.codeEditText.setText(code)
        // Submits through the editor action rather than the button, so that path is covered as
        // well.
        input.codeEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Input and Redeeming are passing states; any other state is the outcome returned.
        AppHost.idleUntil { sheet.viewModel.viewState.value.let { it !is ViewState.Input && it !is ViewState.Redeeming } }
        return sheet.viewModel.viewState.value!!
    }

    @Test
    fun voucherDeeplinkIsRedeemedFromTheStartedApp() {
        val sheet = sheetOf(AppHost.launch("https://app.example/voucher/WELCOME10"))
        AppHost.idleUntil { sheet.viewModel.viewState.value is ViewState.Success }

        val success = sheet.binding.voucherSuccessBottomSheetRootView
        assertTrue(success.root.isShown)
        assertEquals("100 points worth 1,00 € have been added to your account.", success.bottomSheetContentTextView.text.toString())
    }

    @Test
    fun failedRedemptionsShowTheirReasonAndBackKeepsTheCode() {
        val sheet = openSheet()
        // The code is redeemed once first, so that a second try fails as already redeemed.
        assertTrue(redeem(sheet, "SUMMER50") is ViewState.Success)
        sheet.viewModel.onBackAction()

        // Each code ends in its own error and then goes back to input. The reasons follow the
        // codes' order: already redeemed, not found, expired.
        val reasons = listOf("SUMMER50", "NO_SUCH_CODE", "WINTER2020").map { code ->
            (redeem(sheet, code) as ViewState.Error).error.also { sheet.viewModel.onBackAction() }
        }

        assertEquals(listOf(R.string.voucher_error_already_redeemed, R.string.voucher_error_not_found, R.string.voucher_error_expired)
            .map { sheet.getString(it) }, reasons)
        AppHost.idleUntil { sheet.binding.voucherInputBottomSheetRootView.root.isShown }
        // After the last back, the field still holds the last code entered.
        assertEquals("WINTER2020", sheet.binding.voucherInputBottomSheetRootView.codeEditText.text.toString())
    }

    @Test
    fun emptyCodeIsNotSent() {
        val sheet = openSheet()
        val input = sheet.binding.voucherInputBottomSheetRootView

        input.bottomSheetPrimaryActionButton.performClick()
        // The condition holds at once, so no particular state is awaited before the assertions.
        AppHost.idleUntil { true }

        assertTrue(sheet.viewModel.viewState.value is ViewState.Input)
        // An empty code keeps the Input state and shows a field error instead of being sent.
        assertEquals(sheet.getString(R.string.voucher_input_empty), input.codeEditTextLayout.error)
    }

    @Test
    fun membershipVoucherAsksToActivateTheAccountFirst() {
        val sheet = openSheet()
        var activationRequested = false
        // The sheet reports the activation request as a fragment result under this key, listened
        // to with the activity as lifecycle owner.
        sheet.parentFragmentManager.setFragmentResultListener("VoucherBottomSheetFragment", sheet.requireActivity()) { _, result ->
            activationRequested = result.getBoolean("activateAccountResultKey")
        }

        assertTrue(redeem(sheet, "SAMPLE_VOUCHER_MEMBERSHIP") is ViewState.PremiumMemberActivationNeeded)
        sheet.binding.voucherActivationNeededBottomSheetRootView.bottomSheetPrimaryActionButton.performClick()
        AppHost.idleUntil { activationRequested }

        // After the request the sheet has been removed.
        assertFalse(sheet.isAdded)
    }
}
