/*
 * Forwards one stored target to one of three static handlers when run as an Action. Kind 0 goes to
 * the barcode terminate hook, 1 goes to BaseActivity, and any other value goes to
 * BaseQrCodeFragment.
 */
package de.evvenia.luca.ui;

import io.reactivex.rxjava3.functions.Action;

public final class ActivityDispatchAction implements Action {
    public final int kind;
    public final Object target;

    public ActivityDispatchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BarcodeProcessingHooks.onTerminateAction((BaseViewModel) this.target);
                return;
            case 1:
                BaseActivity.runAction((BaseActivity) this.target);
                return;
            default:
                BaseQrCodeFragment.runAction((BaseQrCodeFragment) this.target);
                return;
        }
    }
}
