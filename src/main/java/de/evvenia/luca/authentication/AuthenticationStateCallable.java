/*
 * A stateless Callable that forwards each call to AuthenticationManager.callAuthenticationState
 * and returns its result.
 */
package de.evvenia.luca.authentication;

import java.util.concurrent.Callable;

public final class AuthenticationStateCallable implements Callable {
    @Override
    public final Object call() {
        return AuthenticationManager.callAuthenticationState();
    }
}
