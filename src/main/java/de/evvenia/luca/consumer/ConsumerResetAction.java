package de.evvenia.luca.consumer;

import io.reactivex.rxjava3.functions.Action;

// Shared callback class; index selects which callback runs.
public final class ConsumerResetAction implements Action {
    public final int index;

    public ConsumerResetAction(int index) {
        this.index = index;
    }

    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Index 0 calls DeviceActivationStatusLogger. Every other index,
        // negatives included, calls ConsumerManager.onDeviceDeactivated.
        switch(this.index) {
            case 0: {
                DeviceActivationStatusLogger.onActivationStatusSkipped();
                return;
            }
            default: {
                ConsumerManager.onDeviceDeactivated();
            }
        }
    }
}
