package de.evvenia.luca.payment

/**
 * The button a payment is started with: Google Pay's own, or the app's.
 */
enum class PaymentButtonType {
    GOOGLE_PAY,
    DEFAULT
}
