package de.evvenia.luca.network.pojo.payment

/**
 * The state of a payment; raw values that match no name become [UNKNOWN].
 */
enum class PaymentStatusResponseDataV3 {
    PENDING,
    PAID,
    FAILED,
    UNKNOWN
}
