/*
 * Button states for a payment screen: each state returns the same shared i9.e_2.a from b, PayState
 * also supplies a label resource and an s_2 from c, and DisabledState adds nothing.
 */
package app.payment;

import aq.s_2;

import de.evvenia.luca.R;

import ob.d_2;
import ob.g_2;
import ob.i_2;
import ob.v_2;

public abstract class PaymentButtonState implements i_2 {
    public final v_2 fallback = i9.e_2.a;

    @Override
    public v_2 b() {
        return fallback;
    }

    public static final class PayState extends PaymentButtonState implements d_2 {
        public static final PayState INSTANCE = new PayState();

        @Override
        public g_2 c() {
            // A new s_2 is made on each call, unlike the state, which is a single shared instance.
            return new s_2();
        }

        @Override
        public int a() {
            return R.string.pay_button;
        }
    }

    public static final class DisabledState extends PaymentButtonState {
        public static final DisabledState INSTANCE = new DisabledState();
    }
}
