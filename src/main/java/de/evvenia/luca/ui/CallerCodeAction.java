/*
 * Pairs a view model with a string and, when run as an Action, forwards both to one of three
 * static handlers chosen by kind; any value other than 0 or 1 selects runStringUpdate.
 */
package de.evvenia.luca.ui;

import io.reactivex.rxjava3.functions.Action;

public final class CallerCodeAction implements Action {
    public final int kind;
    public final String value;
    public final BaseViewModel viewModel;

    public CallerCodeAction(BaseViewModel baseViewModel, String str, int i) {
        this.kind = i;
        this.value = str;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CallerCodeCheck.runAction(this.viewModel, this.value);
                return;
            case 1:
                BaseViewModel.runStringAction(this.viewModel, this.value);
                return;
            default:
                BaseViewModel.runStringUpdate(this.viewModel, this.value);
                return;
        }
    }

    /**
     * Shorthand constructor with the arguments in the other order; it always fixes kind to 1, the
     * BaseViewModel.runStringAction branch.
     */
    public CallerCodeAction(String str, BaseViewModel baseViewModel) {
        this.kind = 1;
        this.value = str;
        this.viewModel = baseViewModel;
    }
}
