/*
 * Supplies a source built from a Manager and a string, choosing among the authentication,
 * WebSocket and payment methods by the stored index. The manager field is declared as Manager, so
 * only the downcast to the concrete manager class can fail.
 */
package de.evvenia.luca.authentication;

import de.evvenia.luca.Manager;
import de.evvenia.luca.network.websocket.WebSocketManager;
import de.evvenia.luca.payment.PaymentManager;

import io.reactivex.rxjava3.functions.Supplier;

public final class ManagerStringSupplier implements Supplier {
    public final int index;
    public final Manager manager;
    public final String text;

    public ManagerStringSupplier(Manager manager, String text, int index) {
        this.index = index;
        this.manager = manager;
        this.text = text;
    }

    @Override // io.reactivex.rxjava3.functions.Supplier
    public final Object get() {
        // Indices 0 and 1 are explicit; 2 and every other value call the PaymentManager method.
        switch (this.index) {
            case 0:
                return AuthenticationManager.supplyAuthenticationSourceForString((AuthenticationManager) this.manager, this.text);
            case 1:
                return WebSocketManager.supplyWebSocketSource((WebSocketManager) this.manager, this.text);
            default:
                return PaymentManager.supplyPaymentSourceForString((PaymentManager) this.manager, this.text);
        }
    }
}
