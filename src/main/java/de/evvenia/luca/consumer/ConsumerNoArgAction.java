/*
 * Holds only an index, and when run as an RxJava Action it calls one of five static no-argument
 * callbacks spread across ConsumerManager, BaseActivity, DebugSettingsViewModel and
 * MyLucaViewModel.
 */
package de.evvenia.luca.consumer;

import de.evvenia.luca.ui.BaseActivity;
import de.evvenia.luca.ui.account.debug.DebugSettingsViewModel;
import de.evvenia.luca.ui.myluca.MyLucaViewModel;

import io.reactivex.rxjava3.functions.Action;

// Shared callback class; index selects which callback runs.
public final class ConsumerNoArgAction implements Action {
    public final int index;

    public ConsumerNoArgAction(int index) {
        this.index = index;
    }

    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Indexes 0 to 3 have their own branches. Index 4 and every other value, negatives
        // included, fall through to the MyLucaViewModel refresh.
        switch(this.index) {
            case 0: {
                ConsumerManager.onConsumerDataCleared();
                return;
            }
            case 1: {
                ConsumerManager.onDeviceActivated();
                return;
            }
            case 2: {
                BaseActivity.onActivityActionCompleted();
                return;
            }
            case 3: {
                DebugSettingsViewModel.onDebugActionCompleted();
                return;
            }
            default: {
                MyLucaViewModel.onMyLucaRefreshed();
            }
        }
    }
}
