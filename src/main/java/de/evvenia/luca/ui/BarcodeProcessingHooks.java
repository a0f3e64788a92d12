package de.evvenia.luca.ui;

/**
 * The hooks around {@link BaseViewModel#processBarcode}: the loading state shows while a code is
 * processed; once one has reached its screen the view model takes no more, and once it is done
 * the next code may come.
 */
public final class BarcodeProcessingHooks {

    private BarcodeProcessingHooks() {
    }

    public static void onSubscribeAction(BaseViewModel viewModel) {
        viewModel.onLoadingStarted();
    }

    public static void onCompleteAction(BaseViewModel viewModel) {
        viewModel.isBarcodeScanningEnabled().postValue(false);
    }

    public static void onTerminateAction(BaseViewModel viewModel) {
        viewModel.onLoadingFinished();
    }

    public static void onFinallyAction(BaseViewModel viewModel) {
        viewModel.isProcessingBarcode().set(false);
    }
}
