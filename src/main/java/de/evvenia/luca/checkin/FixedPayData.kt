package de.evvenia.luca.checkin

import java.io.Serializable

/**
 * An amount fixed before the payment flow starts, for a payment request ([requestId]) or one the
 * consumer initiates.
 */
data class FixedPayData(
    val amount: Int?,
    val requestId: String? = null,
    val isConsumerInitiatedPayment: Boolean = false,
) : Serializable {

    val isEmpty: Boolean
        get() = amount == null
}
