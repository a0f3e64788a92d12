package de.evvenia.luca.ui;

/**
 * The step of {@link BaseViewModel#processExternalProductMateUrl} that opens the page a ProductMate
 * link leads to.
 */
public final class BaseViewModel$processExternalProductMateUrl$2$2 {

    private BaseViewModel$processExternalProductMateUrl$2$2() {
    }

    public static void runAction(BaseViewModel viewModel, String redirectUrl) {
        viewModel.application.openUrl(redirectUrl);
    }
}
