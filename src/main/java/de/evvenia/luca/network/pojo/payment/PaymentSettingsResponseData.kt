/*
 * Gson model returned by both getLocationPaymentSettings and getPaymentSettingsByDiscoveryId. It
 * holds the location's preferred provider, its feature switches as non-null Booleans, and its
 * SplitPaymentType, an enum defined in PaymentManager.
 */
package de.evvenia.luca.network.pojo.payment

import com.google.gson.annotations.SerializedName
import de.evvenia.luca.payment.PaymentManager.Companion.SplitPaymentType

/**
 * What a location offers when paying there.
 */
data class PaymentSettingsResponseData(
    @SerializedName("locationId")
    val locationId: String,
    @SerializedName("locationName")
    val locationName: String,
    @SerializedName("preferredPaymentProvider")
    val preferredPaymentProvider: PaymentProvider,
    @SerializedName("googlePayEnabled")
    val isGooglePayEnabled: Boolean,
    @SerializedName("pointsUsageEnabled")
    val isPointsUsageEnabled: Boolean,
    @SerializedName("businessReceiptEnabled")
    val isBusinessReceiptEnabled: Boolean,
    @SerializedName("roomChargeEnabled")
    val isRoomChargeEnabled: Boolean,
    @SerializedName("tippingEnabled")
    val isTippingEnabled: Boolean,
    @SerializedName("splitPaymentType")
    val splitPaymentType: SplitPaymentType,
) {

    enum class PaymentProvider {
        @SerializedName("ADYEN")
        ADYEN,
        @SerializedName("RAPYD")
        RAPYD
    }
}
