/*
 * Immutable voucher payment result that also counts as an AnalyticsEvent. Every field except
 * isValid may be null.
 */
package app.voucher

import com.adyen.checkout.components.core.Amount
import app.analytics.AnalyticsEvent

data class VoucherOutputData(
    val isValid: Boolean,
    val paymentMethodType: String?,
    val downloadUrl: String?,
    val expiresAt: String?,
    val reference: String?,
    val totalAmount: Amount?
) : AnalyticsEvent
