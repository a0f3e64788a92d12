package de.evvenia.luca.ui.payment;

import de.evvenia.luca.payment.PaymentData;

/**
 * The payment's outcome is known: it becomes the flow's payment result, and the flow goes on to
 * its next page (on the main thread).
 */
public final class PaymentStatusUpdate {

    private PaymentStatusUpdate() {
    }

    public static void onPaymentStatusUpdated(BasePaymentWebAppViewModel<?> viewModel, PaymentData paymentData) {
        viewModel.onPaymentResult(paymentData);
    }
}
