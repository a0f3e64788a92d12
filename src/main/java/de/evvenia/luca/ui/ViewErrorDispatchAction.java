/*
 * Carries two objects and a kind, so one Action class can forward a pair of arguments. Kind 0
 * sends a ViewError to BaseViewModel.onViewErrorAction, and any non-zero kind sends an
 * ActivityResult to BaseBottomSheetDialogFragment.runWithResult. Casts happen only inside run, so
 * mismatched arguments fail then.
 */
package de.evvenia.luca.ui;

import androidx.activity.result.ActivityResult;

import de.evvenia.luca.ui.base.BaseBottomSheetDialogFragment;

import io.reactivex.rxjava3.functions.Action;

public final class ViewErrorDispatchAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public ViewErrorDispatchAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BaseViewModel.onViewErrorAction((BaseViewModel) this.first, (ViewError) this.second);
                return;
            default:
                BaseBottomSheetDialogFragment.runWithResult((BaseBottomSheetDialogFragment) this.first, (ActivityResult) this.second);
                return;
        }
    }
}
