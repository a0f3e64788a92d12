package de.evvenia.luca.ui.account.paymentsettings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.account.billingaddress.BillingAddressViewModel
import io.reactivex.rxjava3.core.Completable

/**
 * The consumer's billing address, kept in the app's preferences; the billing address sheet edits it.
 */
class PaymentSettingsViewModel(application: Application) : BaseViewModel(application) {

    private val appPreferences = lucaApplication.preferencesManager

    private val mutableBillingAddresses = MutableLiveData<List<PaymentSettingsBillingAddressItem>>()
    val billingAddresses: LiveData<List<PaymentSettingsBillingAddressItem>> = mutableBillingAddresses

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(appPreferences.initialize(application))
            .andThen(restoreBillingAddress())
    }

    /** A saved address comes back from the billing address sheet. */
    override fun processResults(fragmentResultProvider: FragmentResultProvider): Completable {
        return super.processResults(fragmentResultProvider)
            .andThen(getFragmentResults(fragmentResultProvider, BillingAddressViewModel.KEY_UPDATED_BILLING_ADDRESS))
            .flatMapCompletable { restoreBillingAddress() }
    }

    private fun restoreBillingAddress(): Completable {
        return BillingAddressViewModel.restoreBillingAddress(appPreferences)
            .map<List<PaymentSettingsBillingAddressItem>> { listOf(it) }
            .defaultIfEmpty(listOf(PaymentSettingsBillingAddressItem.AddAddress))
            .flatMapCompletable { update(mutableBillingAddresses, it) }
            .compose(showLoadingIndicator())
    }
}
