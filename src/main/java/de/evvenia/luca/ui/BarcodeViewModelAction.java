/*
 * Runs one of three static handlers on a stored target when invoked as an Action. Kind 0 calls the
 * barcode subscribe hook with a BaseViewModel, and 1 runs a BaseFragment follow-up. Any other
 * value hands the target, cast to j_2, to BaseQrCodeViewModel.
 */
package de.evvenia.luca.ui;

import androidx.camera.core.j_2;

import io.reactivex.rxjava3.functions.Action;

public final class BarcodeViewModelAction implements Action {
    public final int kind;
    public final Object target;

    public BarcodeViewModelAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BarcodeProcessingHooks.onSubscribeAction((BaseViewModel) this.target);
                return;
            case 1:
                BaseFragment.runFollowUpAction((BaseFragment) this.target);
                return;
            default:
                BaseQrCodeViewModel.runAction((j_2) this.target);
                return;
        }
    }
}
