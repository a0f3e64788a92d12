/*
 * Checks how the start screen reacts to changes made elsewhere. A voucher redeemed in its bottom
 * sheet raises the points balance once that sheet closes. Confirming the email through the test
 * backend adds a content card that then leads the list. Both tests read state through the
 * fragment's binding and view model and advance the app only with AppHost.idleUntil.
 */
package de.evvenia.luca.ui.myluca

import backend.confirmEmail
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.contentcards.ContentCardsManager
import de.evvenia.luca.ui.myluca.voucher.VoucherBottomSheetFragment
import de.evvenia.luca.ui.myluca.voucher.VoucherViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyLucaTest : AppHostTestBase() {

    @Test
    fun pointsOfARedeemedVoucherShowOnTheStartScreenOnceTheSheetCloses() {
        val activity = AppHost.launch()
        val home = AppHost.screen<MyLucaFragment>(activity)!!
        // The balance reads 0 before any voucher; waiting for it also ensures the header is bound
        // before the voucher sheet opens.
        AppHost.idleUntil { home.binding.headerDisabledView.pointsBalanceAmountTextView.text.toString() == "0" }

        activity.navigationController.navigate(R.id.voucherBottomSheetFragment)
        AppHost.idleUntil { AppHost.screen<VoucherBottomSheetFragment>(activity) != null }
        val sheet = AppHost.screen<VoucherBottomSheetFragment>(activity)!!
        sheet.binding.voucherInputBottomSheetRootView.codeEditText.setText("WELCOME10")
        sheet.binding.voucherInputBottomSheetRootView.bottomSheetPrimaryActionButton.performClick()
        AppHost.idleUntil { sheet.viewModel.viewState.value is VoucherViewModel.ViewState.Success }
        // Closing the success page is what lets the header balance reach 100.
        sheet.binding.voucherSuccessBottomSheetRootView.bottomSheetPrimaryActionButton.performClick()

        AppHost.idleUntil { home.binding.headerDisabledView.pointsBalanceAmountTextView.text.toString() == "100" }
    }

    @Test
    fun marketingOptInCardComesFirstOnlyOnceTheEmailIsConfirmed() {
        val activity = AppHost.launch()
        val home = AppHost.screen<MyLucaFragment>(activity)!!
        AppHost.idleUntil { home.viewModel.contentCards.value!!.isNotEmpty() }
        assertEquals(2, home.viewModel.contentCards.value!!.size)

        backend.confirmEmail(AppHost.consumerId()!!)
        // A refresh is triggered by hand after the backend change, before the card count is
        // awaited.
        home.viewModel.onRefresh()

        // Confirmation raises the count from 2 to 3, and the added marketing opt-in card comes
        // first.
        AppHost.idleUntil { home.viewModel.contentCards.value!!.size == 3 }
        assertEquals(ContentCardsManager.MARKETING_OPT_IN_ID, home.viewModel.contentCards.value!!.first().id)
    }
}
