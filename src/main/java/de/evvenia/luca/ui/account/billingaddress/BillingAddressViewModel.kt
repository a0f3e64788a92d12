/*
 * Holds the billing-address sheet's state for the fragment as LiveData: the address to show, the
 * business flag and whether the input is complete. Each edit is stored in input and rechecked with
 * isComplete, and toggling business reruns that check on a copy of the last input. An address
 * passed in the arguments can be applied through update, which posts all three values and sets
 * input. supplyBillingAddressSource reads input when subscribed and persists a complete address
 * under KEY_BILLING_ADDRESS. It then shows that address, sets the fragment result and dismisses
 * the sheet.
 */
package de.evvenia.luca.ui.account.billingaddress

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.attestation.AttestationSupplier
import de.evvenia.luca.preference.PreferencesManager
import de.evvenia.luca.ui.account.paymentsettings.PaymentSettingsBillingAddressItem
import de.evvenia.luca.ui.base.BaseBottomSheetViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier

/**
 * Edits the consumer's billing address: private or business (then with company name and VAT
 * number), saved in the app's preferences once every required field is filled.
 */
class BillingAddressViewModel(application: Application) : BaseBottomSheetViewModel(application) {

    /**
     * The preferences must be initialized, which initialize chains, before the address can be
     * persisted or restored.
     */
    private val appPreferences = lucaApplication.preferencesManager

    private val mutableAddress = MutableLiveData<PaymentSettingsBillingAddressItem.Address>()
    /** The address to show in the inputs: the one passed to the sheet, if any. */
    val address: LiveData<PaymentSettingsBillingAddressItem.Address> = mutableAddress

    private val mutableIsBusiness = MutableLiveData(false)
    val isBusiness: LiveData<Boolean> = mutableIsBusiness

    private val mutableIsInputComplete = MutableLiveData(false)
    val isInputComplete: LiveData<Boolean> = mutableIsInputComplete

    /**
     * The latest address from the inputs, or null until the first edit, update or save;
     * supplyBillingAddressSource saves from this value, not from mutableAddress.
     */
    private var input: PaymentSettingsBillingAddressItem.Address? = null

    /**
     * Preference initialization runs only after the base initialization has completed.
     */
    override fun initialize(): Completable = super.initialize().andThen(appPreferences.initialize(application))

    /**
     * After the base arguments, an address found under ARGUMENT_BILLING_ADDRESS is handed, with
     * this view model, to BillingAddressAction.
     */
    override fun processArguments(arguments: Bundle): Completable {
        return super.processArguments(arguments)
            .andThen(processArgument<PaymentSettingsBillingAddressItem.Address>(arguments, ARGUMENT_BILLING_ADDRESS) {
                Completable.fromAction(BillingAddressAction(0, this, it))
            })
    }

    /**
     * The flag is published even before any input exists; an existing input is rechecked, since
     * turning business on makes a company name required.
     */
    fun onBusinessToggled(isBusiness: Boolean) {
        mutableIsBusiness.value = isBusiness
        input?.let { onInputChanged(it.copy(isBusiness = isBusiness)) }
    }

    fun onInputChanged(address: PaymentSettingsBillingAddressItem.Address) {
        input = address
        mutableIsInputComplete.value = isComplete(address)
    }

    /**
     * input is set before the deferred save is built, so the save works on the address passed
     * here.
     */
    fun onSaveClicked(address: PaymentSettingsBillingAddressItem.Address) {
        input = address
        invokeAndSubscribe(Completable.defer(AttestationSupplier(this, 7) as Supplier<Completable>))
    }

    companion object {

        const val ARGUMENT_BILLING_ADDRESS = "billing_address"
        const val KEY_UPDATED_BILLING_ADDRESS = "updated_billing_address"
        private const val KEY_BILLING_ADDRESS = "billing_address"

        /** A business address needs a company name; every address a street, number, ZIP code, city and country. */
        @JvmStatic
        fun isComplete(address: PaymentSettingsBillingAddressItem.Address): Boolean {
            // A business address with all five fields filled but a blank company name fails; the
            // same address with isBusiness false passes, whatever its companyName is.
            return listOf(address.streetName, address.streetNumber, address.zipCode, address.city, address.country).none { it.isBlank() } &&
                (!address.isBusiness || !address.companyName.isNullOrBlank())
        }

        @JvmStatic
        fun restoreBillingAddress(appPreferences: PreferencesManager): Maybe<PaymentSettingsBillingAddressItem.Address> {
            return appPreferences.restoreIfAvailable(KEY_BILLING_ADDRESS, PaymentSettingsBillingAddressItem.Address::class.java)
        }

        /** Shows the given address in the sheet. */
        @JvmStatic
        fun update(viewModel: BillingAddressViewModel, address: PaymentSettingsBillingAddressItem.Address) {
            // postValue lets this run off the main thread; input is set directly, so a save right
            // afterwards already sees this address.
            viewModel.input = address
            viewModel.mutableAddress.postValue(address)
            viewModel.mutableIsBusiness.postValue(address.isBusiness)
            viewModel.mutableIsInputComplete.postValue(isComplete(address))
        }

        /** Saves the entered address, hands it to the screen below and closes the sheet; incomplete input is refused. */
        @JvmStatic
        fun supplyBillingAddressSource(viewModel: BillingAddressViewModel): Completable {
            return Completable.defer {
                // input is read at subscription, not when the Completable is built. A null or
                // incomplete input saves nothing and instead hands mutableIsInputComplete and
                // false to BillingAddressAction.
                val address = viewModel.input?.takeIf(::isComplete)
                    ?: return@defer Completable.fromAction(BillingAddressAction(1, viewModel.mutableIsInputComplete, false))
                // A private address drops the company name and VAT number, so business fields left
                // over from an earlier toggle are not stored.
                val saved = if (address.isBusiness) address else address.copy(companyName = null, vatNumber = null)
                // Order: persist while the loading indicator shows, then publish the saved
                // address, then on the main thread set the result under
                // KEY_UPDATED_BILLING_ADDRESS and dismiss; a failed persist stops the chain before
                // the result is set.
                viewModel.appPreferences.persist(KEY_BILLING_ADDRESS, saved)
                    .compose(viewModel.showLoadingIndicator())
                    .andThen(viewModel.update(viewModel.mutableAddress, saved))
                    .andThen(Completable.fromAction {
                        viewModel.setFragmentResultForRequest(KEY_UPDATED_BILLING_ADDRESS, bundleOf(KEY_UPDATED_BILLING_ADDRESS to saved))
                        viewModel.dismissBottomSheet()
                    }.subscribeOn(AndroidSchedulers.mainThread()))
            }
        }
    }
}
