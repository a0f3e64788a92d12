package de.evvenia.luca.consumer;

import timber.log.Timber;

/**
 * The two ends of {@link ConsumerManager#updateDeviceActivationStatus()}: the status was fetched
 * anew, or fetching was skipped as the device is activated already.
 */
public final class DeviceActivationStatusLogger {

    private DeviceActivationStatusLogger() {
    }

    public static void onActivationStatusUpdated() {
        Timber.d("Device activation status fetched");
    }

    public static void onActivationStatusSkipped() {
        Timber.d("Device is activated: activation status not fetched");
    }
}
