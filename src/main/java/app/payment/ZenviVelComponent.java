/*
 * Contract for issuer-list payment components that exposes issuer items and issuer state and lets
 * a callback subscribe to j9.c_2 values.
 */
package app.payment;

import c7.g_2;

import com.adyen.checkout.components.core.paymentmethod.IssuerListPaymentMethod;

import java.util.ArrayList;

import ko.l_2;

import ob.f_2;
import ob.u_2;
import ob.w_2;

import yn.v_2;

public interface ZenviVelComponent<ZenviVelPaymentMethodT extends IssuerListPaymentMethod, ComponentStateT extends g_2<ZenviVelPaymentMethodT>> extends h7.e_2<ComponentStateT>, w_2, f_2, u_2 {
    ArrayList getIssuerItems();

    j9.a_2 getIssuerState();

    void subscribe(l_2<? super j9.c_2, v_2> callback);
}
