package de.evvenia.luca.ui.payment;

import de.evvenia.luca.payment.PaymentData;

/**
 * A checkout that could not be created: the payment failed, with the request's error as its
 * error code, and the flow goes on to the result page.
 */
public final class CheckoutRequestErrorHandler {

    private CheckoutRequestErrorHandler() {
    }

    public static void handleRequestError(BasePaymentWebAppViewModel<?> viewModel) {
        String errorCode = BasePaymentWebAppViewModel.Companion.getErrorCode(viewModel.getRequestError());
        viewModel.onPaymentResult(new PaymentData(false, errorCode));
    }
}
