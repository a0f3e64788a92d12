package de.evvenia.luca.ui.account.paymentsettings

import java.io.Serializable

/**
 * A row of the payment settings' billing addresses: the consumer's address, or the button that
 * adds one.
 */
sealed class PaymentSettingsBillingAddressItem {

    data class Address(
        val isBusiness: Boolean,
        val companyName: String?,
        val vatNumber: String?,
        val streetName: String,
        val streetNumber: String,
        val zipCode: String,
        val city: String,
        val country: String
    ) : PaymentSettingsBillingAddressItem(), Serializable

    object AddAddress : PaymentSettingsBillingAddressItem()
}
