/*
 * Wraps a boolean and a view model in an RxJava Supplier. Its get method defers to one of two
 * static supplyUpdate methods and returns whatever that method yields.
 */
package de.evvenia.luca.ui.account.lucapay;

import de.evvenia.luca.ui.BaseViewModel;
import de.evvenia.luca.ui.account.notifications.NotificationsViewModel;

import io.reactivex.rxjava3.functions.Supplier;

// Supplies the view model result selected by the ordinal.
public final class ViewModelValueSupplier implements Supplier<Object> {

    /**
     * Passed unchanged as the first supplyUpdate argument on every get call.
     */
    public final boolean value;

    public final BaseViewModel viewModel;
    public final int ordinal;

    public ViewModelValueSupplier(boolean value, BaseViewModel viewModel, int ordinal) {
        this.ordinal = ordinal;
        this.value = value;
        this.viewModel = viewModel;
    }

    @Override
    public Object get() {
        return switch (ordinal) {
            case 0 -> {
                LucaPayPreferencesViewModel viewModel = (LucaPayPreferencesViewModel) this.viewModel;
                yield LucaPayPreferencesViewModel.supplyUpdate(value, viewModel);
            }
            // Every ordinal other than 0 lands here, so viewModel must then be a
            // NotificationsViewModel or the cast throws.
            default -> {
                NotificationsViewModel viewModel = (NotificationsViewModel) this.viewModel;
                yield NotificationsViewModel.supplyUpdate(value, viewModel);
            }
        };
    }
}
