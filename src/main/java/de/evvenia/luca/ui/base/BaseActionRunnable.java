/*
 * Implements an RxJava Action that calls one of three static completion hooks, chosen by ordinal.
 * The instance holds no other state, so two instances with the same ordinal behave identically.
 */
package de.evvenia.luca.ui.base;

import de.evvenia.luca.wifi.WifiConnectionManager;

import io.reactivex.rxjava3.functions.Action;

// Runs the static action selected by the ordinal.
public final class BaseActionRunnable implements Action {

    public final int ordinal;

    public BaseActionRunnable(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public void run() {
        switch (ordinal) {
            case 0:
                CanShowErrorDialog.onErrorDialogActionCompleted();
                break;
            case 1:
                WifiConnectionManager.onRequestCompleted();
                break;
            // Covers ordinal 2 and any other unmatched value.
            default:
                WifiConnectionManager.onReleaseCompleted();
                break;
        }
    }
}
