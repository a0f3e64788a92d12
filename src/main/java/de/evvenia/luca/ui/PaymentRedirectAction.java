/*
 * Holds a view model and a string for deferred use as an Action. Only the choice of constructor
 * sets kind, so argument order alone decides which handler run calls.
 */
package de.evvenia.luca.ui;

import io.reactivex.rxjava3.functions.Action;

public final class PaymentRedirectAction implements Action {
    public final int kind;
    public final String value;
    public final BaseViewModel viewModel;

    /**
     * String first: kind 0, which redirects through PaymentQrCodeRedirect.
     */
    public PaymentRedirectAction(String str, BaseViewModel baseViewModel) {
        this.kind = 0;
        this.value = str;
        this.viewModel = baseViewModel;
    }

    /**
     * View model first: kind 1, which calls BaseViewModel.runStringCleanup.
     */
    public PaymentRedirectAction(BaseViewModel baseViewModel, String str) {
        this.kind = 1;
        this.viewModel = baseViewModel;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                PaymentQrCodeRedirect.runAction(this.viewModel, this.value);
                return;
            default:
                BaseViewModel.runStringCleanup(this.viewModel, this.value);
                return;
        }
    }
}
