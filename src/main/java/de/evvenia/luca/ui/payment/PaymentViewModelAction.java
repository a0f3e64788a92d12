/*
 * Runs as an RxJava Action that forwards to a static view model handler chosen by kind, passing
 * only the stored view model. 0 goes to the checkout request error handler, and any other value
 * goes to the location payment flow's completion handler.
 */
package de.evvenia.luca.ui.payment;

import de.evvenia.luca.ui.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class PaymentViewModelAction implements Action {
    // Selects which callback run forwards to.
    public final int kind;
    public final BaseViewModel viewModel;

    public PaymentViewModelAction(BaseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CheckoutRequestErrorHandler.handleRequestError((BasePaymentWebAppViewModel) this.viewModel);
                return;
            default:
                LocationPaymentFlowViewModel.onFlowActionCompleted((LocationPaymentFlowViewModel) this.viewModel);
                return;
        }
    }
}
