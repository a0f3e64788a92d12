/*
 * Stateless Callable that delays BaseViewModel.callDeferred until call is invoked.
 */
package de.evvenia.luca.ui;

import java.util.concurrent.Callable;

public final class BaseViewModelFactoryCallable implements Callable {
    public BaseViewModelFactoryCallable() {
    }

    @Override
    public final Object call() {
        return BaseViewModel.callDeferred();
    }
}
