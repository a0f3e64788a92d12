package de.evvenia.luca.consumer;

import io.reactivex.rxjava3.functions.Action;

// Shared callback class; index selects which callback runs.
public final class ConsumerUpdateAction implements Action {
    public final int index;

    public ConsumerUpdateAction(int index) {
        this.index = index;
    }

    @Override  // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Index 0 calls DeviceActivationStatusLogger. Every other index calls
        // ConsumerManager.onDeviceActivationStatusUpdated.
        switch(this.index) {
            case 0: {
                DeviceActivationStatusLogger.onActivationStatusUpdated();
                return;
            }
            default: {
                ConsumerManager.onDeviceActivationStatusUpdated();
            }
        }
    }
}
