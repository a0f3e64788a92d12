/*
 * Adapts one of several zero-argument static calls into a java.util.concurrent.Callable. The index
 * fixed at construction chooses the call, and call() passes the stored target cast to the type
 * that call expects. The index and target must agree, or the cast in call() throws
 * ClassCastException.
 */
package de.evvenia.luca.analytics;

import de.evvenia.luca.authentication.AuthenticationManager;
import de.evvenia.luca.network.websocket.WebSocket;
import de.evvenia.luca.ui.payment.sharelocationdata.BecomeRegularViewModel;

import java.net.URISyntaxException;
import java.util.concurrent.Callable;

public final class ManagerIndexCallable implements Callable {
    public final int index;
    public final Object target;

    public ManagerIndexCallable(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object call() throws URISyntaxException {
        // Indices 0, 1 and 2 have their own cases; every other value, such as 3 or -1, falls to
        // the default branch and is treated as a BecomeRegularViewModel.
        switch (this.index) {
            case 0:
                return AnalyticsManager.callAnalytics((AnalyticsManager) this.target);
            case 1:
                return AuthenticationManager.callAuthentication((AuthenticationManager) this.target);
            case 2:
                return WebSocket.callWebSocket((WebSocket) this.target);
            default:
                return BecomeRegularViewModel.callBecomeRegular((BecomeRegularViewModel) this.target);
        }
    }
}
