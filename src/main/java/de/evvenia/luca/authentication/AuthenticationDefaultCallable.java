/*
 * A stateless Callable that returns the result of AuthenticationManager.callAuthenticationDefault
 * on each call.
 */
package de.evvenia.luca.authentication;

import java.util.concurrent.Callable;

public final class AuthenticationDefaultCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return AuthenticationManager.callAuthenticationDefault();
    }
}
