/*
 * Loads the billing address and the saved payment methods for the payment settings screen.
 * initialize first initializes the preferences and the payment manager, then restores the address
 * and after it fetches the payment methods. The address is read again whenever the billing address
 * sheet reports a saved address, and both loads show the loading indicator while they run.
 */
package de.evvenia.luca.ui.account.paymentsettings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.evvenia.luca.ui.BaseViewModel
import de.evvenia.luca.ui.FragmentResultProvider
import de.evvenia.luca.ui.account.billingaddress.BillingAddressViewModel
import de.evvenia.luca.network.pojo.payment.method.PaymentMethodsResponseData.PaymentMethodResponseData
import de.evvenia.luca.payment.PaymentManager.Companion.PaymentProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The consumer's billing address, kept in the app's preferences, which the billing address sheet
 * edits; and the payment methods the consumer saved.
 */
class PaymentSettingsViewModel(application: Application) : BaseViewModel(application) {

    private val appPreferences = lucaApplication.preferencesManager

    private val mutableBillingAddresses = MutableLiveData<List<PaymentSettingsBillingAddressItem>>()
    val billingAddresses: LiveData<List<PaymentSettingsBillingAddressItem>> = mutableBillingAddresses

    private val mutablePaymentMethods = MutableLiveData<List<PaymentMethodResponseData>>()
    /** The cards the consumer saved with the payment providers. */
    val paymentMethods: LiveData<List<PaymentMethodResponseData>> = mutablePaymentMethods

    override fun initialize(): Completable {
        return super.initialize()
            .andThen(appPreferences.initialize(application))
            .andThen(paymentManager.initialize(application))
            .andThen(restoreBillingAddress())
            .andThen(updatePaymentMethods())
    }

    private fun updatePaymentMethods(): Completable {
        // concatMapSingle queries the providers one at a time in values() order, so the list keeps
        // that order, and a failure from any provider fails the whole load with nothing published.
        // distinct by token keeps the first of any card that is returned more than once: tokens A,
        // B from one provider and B, C from another give A, B, C.
        return Observable.fromArray(*PaymentProvider.values())
            .concatMapSingle { paymentManager.fetchPaymentMethods(it) }
            .concatMapIterable { it.paymentMethods }
            .distinct { it.token }
            .toList()
            .flatMapCompletable { update(mutablePaymentMethods, it) }
            .compose(showLoadingIndicator())
    }

    /** A saved address comes back from the billing address sheet. */
    override fun processResults(fragmentResultProvider: FragmentResultProvider): Completable {
        return super.processResults(fragmentResultProvider)
            .andThen(getFragmentResults(fragmentResultProvider, BillingAddressViewModel.KEY_UPDATED_BILLING_ADDRESS))
            .flatMapCompletable { restoreBillingAddress() }
    }

    private fun restoreBillingAddress(): Completable {
        // Each published list holds exactly one item: the stored address, or AddAddress when none
        // is stored, so the screen shows either the card or the add button.
        return BillingAddressViewModel.restoreBillingAddress(appPreferences)
            .map<List<PaymentSettingsBillingAddressItem>> { listOf(it) }
            .defaultIfEmpty(listOf(PaymentSettingsBillingAddressItem.AddAddress))
            .flatMapCompletable { update(mutableBillingAddresses, it) }
            .compose(showLoadingIndicator())
    }
}
