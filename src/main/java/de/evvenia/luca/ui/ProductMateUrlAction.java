/*
 * Stores a view model plus either a String or a ViewError for use as an Action. The constructor
 * overload picks kind, and run casts the argument back to the type that overload accepted.
 */
package de.evvenia.luca.ui;

import io.reactivex.rxjava3.functions.Action;

public final class ProductMateUrlAction implements Action {
    public final int kind;
    public final Object argument;
    public final BaseViewModel viewModel;

    /**
     * Kind 0: the string is passed to ProductMateRedirect.runAction.
     */
    public ProductMateUrlAction(BaseViewModel baseViewModel, String str) {
        this.kind = 0;
        this.viewModel = baseViewModel;
        this.argument = str;
    }

    /**
     * Kind 1: the error is passed to BaseViewModel.onViewErrorDone.
     */
    public ProductMateUrlAction(BaseViewModel baseViewModel, ViewError viewError) {
        this.kind = 1;
        this.argument = viewError;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ProductMateRedirect.runAction(this.viewModel, (String) this.argument);
                return;
            default:
                BaseViewModel.onViewErrorDone(this.viewModel, (ViewError) this.argument);
                return;
        }
    }
}
