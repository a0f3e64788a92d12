/*
 * Forwards one stored target to a static handler chosen by kind when run as an Action. Kind 0 goes
 * to the barcode finally hook, 1 to a BaseActivity follow-up, 2 to BaseFragment, and any other
 * value to a BaseQrCodeFragment follow-up. The target must match that branch's cast.
 */
package de.evvenia.luca.ui;

import io.reactivex.rxjava3.functions.Action;

public final class UiDispatchAction implements Action {
    public final int kind;
    public final Object target;

    public UiDispatchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BarcodeProcessingHooks.onFinallyAction((BaseViewModel) this.target);
                return;
            case 1:
                BaseActivity.runFollowUpAction((BaseActivity) this.target);
                return;
            case 2:
                BaseFragment.runAction((BaseFragment) this.target);
                return;
            default:
                BaseQrCodeFragment.runFollowUpAction((BaseQrCodeFragment) this.target);
                return;
        }
    }
}
