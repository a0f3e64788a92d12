package de.evvenia.luca.ui;

/**
 * The first step of {@link BaseViewModel#processCallerCode}: only a code that calls up one of the
 * app's screens goes on; any other is unknown.
 */
public final class CallerCodeCheck {

    private CallerCodeCheck() {
    }

    public static void runAction(BaseViewModel viewModel, String code) {
        if (MainActivity.getDestinationId(code) == null) {
            throw new IllegalArgumentException("Unknown code: " + code);
        }
    }
}
