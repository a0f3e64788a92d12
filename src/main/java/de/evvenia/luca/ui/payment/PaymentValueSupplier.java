/*
 * Builds a value lazily as an RxJava Supplier: on each get it passes the stored view model and
 * serializable value to one of two static factories chosen by kind, and returns that factory's
 * result.
 */
package de.evvenia.luca.ui.payment;

import de.evvenia.luca.payment.PaymentLocationData;
import de.evvenia.luca.ui.BaseViewModel;

import io.reactivex.rxjava3.functions.Supplier;

import java.io.Serializable;

public final class PaymentValueSupplier implements Supplier {
    // Selects which callback get forwards to.
    public final int kind;
    public final BaseViewModel viewModel;
    public final Serializable value;

    /**
     * The parameter order differs from the field order, so kind is the last argument.
     */
    public PaymentValueSupplier(BaseViewModel viewModel, Serializable value, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return PaymentLocationDataArgument.supplyPaymentLocationData(
                        (PaymentLocationData) this.value, (LocationPaymentFlowViewModel) this.viewModel);
            // Any kind other than 0 needs value to be a String and the view model a
            // BasePaymentWebAppViewModel, or the casts throw ClassCastException.
            default:
                return BasePaymentWebAppViewModel.supplyForString((BasePaymentWebAppViewModel) this.viewModel, (String) this.value);
        }
    }
}
