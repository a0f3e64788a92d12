package de.evvenia.luca.ui;

/**
 * The step of {@link BaseViewModel#processExternalProductMateUrl} that opens the page a ProductMate
 * link leads to.
 */
public final class ProductMateRedirect {

    private ProductMateRedirect() {
    }

    public static void runAction(BaseViewModel viewModel, String redirectUrl) {
        viewModel.application.openUrl(redirectUrl);
    }
}
