/*
 * Forwards one stored target to a static handler picked by kind when run as an Action. Kind 0 goes
 * to the barcode completion hook, 1 goes to BaseViewModel.runAction, and any other value goes to
 * MainActivity. The target must match the type cast in that branch.
 */
package de.evvenia.luca.ui;

import io.reactivex.rxjava3.functions.Action;

public final class BarcodeDispatchAction implements Action {
    public final int kind;
    public final Object target;

    public BarcodeDispatchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BarcodeProcessingHooks.onCompleteAction((BaseViewModel) this.target);
                return;
            case 1:
                BaseViewModel.runAction((BaseViewModel) this.target);
                return;
            default:
                MainActivity.runAction((MainActivity) this.target);
                return;
        }
    }
}
