/*
 * Defers resolving a string through BaseViewModel until call runs. Kind 0 uses resolveValue, and
 * any other kind uses resolveValueFallback.
 */
package de.evvenia.luca.ui;

import java.util.concurrent.Callable;

public final class BaseViewModelCallable implements Callable {
    public final int kind;
    public final String value;

    public BaseViewModelCallable(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object call() {
        // Only 0 is special here: every non-zero kind, negative ones included, selects the
        // fallback.
        switch (this.kind) {
            case 0:
                return BaseViewModel.resolveValue(this.value);
            default:
                return BaseViewModel.resolveValueFallback(this.value);
        }
    }
}
