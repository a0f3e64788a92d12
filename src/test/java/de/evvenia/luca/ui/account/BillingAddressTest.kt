/*
 * Drives the payment settings screen through the real activity to check how a billing address is
 * added, edited and stored. Each test reaches the screen through openPaymentSettings, which must
 * run first because it assigns the activity that screen() and rowButton look fragments up in. The
 * tests type into the sheet's inputs and click its primary button. They then read the stored
 * result back with savedAddress, which loads it from the preferences manager, so each assertion
 * checks what was persisted and not only what the views show.
 */
package de.evvenia.luca.ui.account

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import de.evvenia.luca.AppHost
import de.evvenia.luca.AppHostTestBase
import de.evvenia.luca.R
import de.evvenia.luca.ui.MainActivity
import de.evvenia.luca.ui.account.billingaddress.BillingAddressBottomSheetFragment
import de.evvenia.luca.ui.account.billingaddress.BillingAddressViewModel
import de.evvenia.luca.ui.account.paymentsettings.PaymentSettingsBillingAddressItem
import de.evvenia.luca.ui.account.paymentsettings.PaymentSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The billing address, added and edited from the account tab's payment settings. */
@RunWith(RobolectricTestRunner::class)
class BillingAddressTest : AppHostTestBase() {

    private lateinit var activity: MainActivity

    /**
     * Resolves the resumed fragment of type T from activity; reading activity before
     * openPaymentSettings assigns it throws, since it is lateinit.
     */
    private inline fun <reified T : Fragment> screen(): T = AppHost.resumedScreen(activity)

    private fun openPaymentSettings(): PaymentSettingsFragment {
        activity = AppHost.launch()
        // Navigation starts only once a consumer id exists, so the settings screens open with a
        // registered consumer.
        AppHost.idleUntil { AppHost.consumerId() != null }
        activity.binding.bottomNavigationView.findViewById<View>(R.id.settingsFragment)!!.performClick()
        screen<SettingsFragment>().binding.paymentSettingsItem.performClick()
        return screen()
    }

    private fun PaymentSettingsFragment.rowButton(id: Int): View {
        // Rows of the addresses list exist only after layout, so this waits until a view with the
        // given id is found; the non-null assertion on the next line relies on that wait.
        AppHost.idleUntilLaidOut(binding.addressesRecycleView) { binding.addressesRecycleView.findViewById<View>(id) != null }
        return binding.addressesRecycleView.findViewById<View>(id)!!
    }

    /**
     * Blocks on the stored address; the tests expect null when nothing has been saved, as the
     * assertNull check after the incomplete save shows.
     */
    private fun savedAddress() = BillingAddressViewModel.restoreBillingAddress(AppHost.application.preferencesManager).blockingGet()

    @Test
    fun billingAddressIsAddedThenEditedToABusinessAddress() {
        openPaymentSettings().rowButton(R.id.addAddressButton).performClick()
        val sheet = screen<BillingAddressBottomSheetFragment>().binding
        sheet.streetNameEditText.setText("Hauptstraße")
        sheet.streetNumberEditText.setText("1")
        sheet.zipCodeEditText.setText("10115")
        sheet.cityEditText.setText("Berlin")
        // Street, number, zip code and city alone leave the save button disabled; filling in the
        // country is what enables it.
        assertFalse(sheet.bottomSheetPrimaryActionButton.isEnabled)
        sheet.countryEditText.setText("Germany")
        assertTrue(sheet.bottomSheetPrimaryActionButton.isEnabled)
        sheet.bottomSheetPrimaryActionButton.performClick()

        AppHost.idleUntil { AppHost.screen<BillingAddressBottomSheetFragment>(activity) == null }
        // In order: not a business, no company name, no VAT number, then street, number, zip code,
        // city and country.
        assertEquals(PaymentSettingsBillingAddressItem.Address(false, null, null, "Hauptstraße", "1", "10115", "Berlin", "Germany"), savedAddress())

        val settings = screen<PaymentSettingsFragment>()
        settings.rowButton(R.id.editButton).performClick()
        val edit = screen<BillingAddressBottomSheetFragment>().binding
        // The edit sheet shows the stored values only after they load, so the switch is toggled
        // only once the city shows them.
        AppHost.idleUntil { edit.cityEditText.text.toString() == "Berlin" }
        edit.addressTypeSwitch.materialSwitch.performClick()
        AppHost.idleUntil { edit.companyNameLayout.isShown }
        // A business address with no company name counts as incomplete, so save stays disabled
        // until the company field is filled.
        assertFalse(edit.bottomSheetPrimaryActionButton.isEnabled)
        edit.companyNameEditText.setText("Lovelace GmbH")
        edit.vatEditText.setText("DE123456789")
        edit.bottomSheetPrimaryActionButton.performClick()

        AppHost.idleUntil { savedAddress()?.isBusiness == true }
        assertEquals("Lovelace GmbH", savedAddress()!!.companyName)
        // Each poll advances the main looper by 20 ms so delayed work runs, then reads the row's
        // title until it names a business address.
        AppHost.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); settings.binding.addressesRecycleView.findViewById<View>(R.id.addressTitleTextView)?.let { (it as android.widget.TextView).text.toString() } == "Business address" }
    }

    @Test
    fun aPrivateAddressKeepsNoCompanyAndAnIncompleteOneIsNotSaved() {
        val address = PaymentSettingsBillingAddressItem.Address(false, "Old GmbH", "DE1", "Hauptstraße", "1", "10115", "Berlin", "")
        // The empty country alone makes this address incomplete.
        assertFalse(BillingAddressViewModel.isComplete(address))
        // A blank company name makes a business address incomplete even when every other field is
        // filled.
        assertFalse(BillingAddressViewModel.isComplete(address.copy(country = "Germany", isBusiness = true, companyName = " ")))
        // A private address is complete even though it still carries a company name and VAT
        // number.
        assertTrue(BillingAddressViewModel.isComplete(address.copy(country = "Germany")))

        openPaymentSettings().rowButton(R.id.addAddressButton).performClick()
        val sheet = screen<BillingAddressBottomSheetFragment>()
        sheet.viewModel.onSaveClicked(address)
        // Waits until the attempt has finished, with input flagged incomplete and loading off,
        // before checking that nothing was stored.
        AppHost.idleUntil { sheet.viewModel.isInputComplete.value == false && sheet.viewModel.isLoading.value == false }
        assertNull(savedAddress())

        sheet.viewModel.onSaveClicked(address.copy(country = "Germany"))
        AppHost.idleUntil { savedAddress() != null }
        // The saved private address drops the company name and VAT number it was given.
        assertNull(savedAddress()!!.companyName)
        assertNull(savedAddress()!!.vatNumber)
    }
}
