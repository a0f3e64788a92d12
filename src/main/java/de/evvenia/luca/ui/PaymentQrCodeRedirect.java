package de.evvenia.luca.ui;

import android.os.Bundle;

import de.evvenia.luca.R;

/**
 * The step of {@link BaseViewModel#redirectToPaymentsWithQRCodeData} that hands the table's payment
 * link on to the payment flow, as a deeplink is, and opens the flow.
 */
public final class PaymentQrCodeRedirect {

    private PaymentQrCodeRedirect() {
    }

    public static void runAction(BaseViewModel viewModel, String qrCodeData) {
        viewModel.application.setDeeplink(qrCodeData);
        viewModel.navigateFromNavigationController(R.id.locationPaymentFlowBottomSheetFragment, new Bundle());
    }
}
