/*
 * Describes a table at a location and the payment features the location offers there. It is
 * usually built from the location's payment settings plus the table; fixedPayData and orderId are
 * set only through the primary constructor.
 */
package de.evvenia.luca.payment

import de.evvenia.luca.checkin.FixedPayData
import de.evvenia.luca.network.pojo.payment.PaymentSettingsResponseData
import de.evvenia.luca.payment.PaymentManager.Companion.PaymentProvider
import de.evvenia.luca.payment.PaymentManager.Companion.SplitPaymentType
import java.io.Serializable

/**
 * Where a payment is made (a location's table) and what the location offers for it.
 */
data class PaymentLocationData(
    val locationId: String,
    val table: String,
    val locationName: String,
    val paymentProvider: PaymentProvider,
    val isGooglePayEnabled: Boolean,
    val isPointsUsageEnabled: Boolean,
    val isBusinessReceiptAvailable: Boolean,
    val isRoomBookingEnabled: Boolean,
    val isTippingEnabled: Boolean,
    val splitPaymentType: SplitPaymentType,
    val fixedPayData: FixedPayData? = null,
    val orderId: String? = null,
) : Serializable {

    /**
     * The provider is converted by name, so a name that PaymentProvider lacks throws
     * IllegalArgumentException. The room charge setting feeds isRoomBookingEnabled, and the
     * business receipt setting feeds isBusinessReceiptAvailable.
     */
    constructor(table: String, settings: PaymentSettingsResponseData) : this(
        settings.locationId,
        table,
        settings.locationName,
        PaymentProvider.valueOf(settings.preferredPaymentProvider.name),
        settings.isGooglePayEnabled,
        settings.isPointsUsageEnabled,
        settings.isBusinessReceiptEnabled,
        settings.isRoomChargeEnabled,
        settings.isTippingEnabled,
        settings.splitPaymentType,
    )
}
