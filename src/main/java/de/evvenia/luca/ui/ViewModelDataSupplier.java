/*
 * Defers BaseViewModel.supplyForString on a stored view model and string until get is called
 * through the RxJava Supplier interface.
 */
package de.evvenia.luca.ui;

import io.reactivex.rxjava3.functions.Supplier;

public final class ViewModelDataSupplier implements Supplier {
    public final String value;
    public final BaseViewModel viewModel;

    public ViewModelDataSupplier(String str, BaseViewModel baseViewModel) {
        this.value = str;
        this.viewModel = baseViewModel;
    }

    @Override
    public final Object get() {
        String str = this.value;
        return BaseViewModel.supplyForString(this.viewModel, str);
    }
}
