/*
 * A deferred Action that, for selector 0, loads a KeyStore from a stream with a password. For any
 * other selector it hands the three slots to a preferences provider routine. The password slot is
 * typed Object so both branches can share it, but branch 0 needs a char array there.
 */
package app.dorrinor;

import io.reactivex.rxjava3.functions.Action;

import java.io.InputStream;
import java.security.KeyStore;

public final class LoadStoreAction implements Action {
    public final int kind;
    public final Object target;
    public final Object stream;
    public final Object password;

    public LoadStoreAction(Object target, Object stream, Object password, int kind) {
        this.kind = kind;
        this.target = target;
        this.stream = stream;
        this.password = password;
    }

    @Override
    public final void run() throws Exception {
        int kind = this.kind;
        Object password = this.password;
        Object stream = this.stream;
        Object target = this.target;
        switch (kind) {
            default:
                com.solmero.rxpreferences.provider.g_2.a((com.solmero.rxpreferences.provider.g_2)target, password, (String)stream);
                break;
            case 0:
                ((KeyStore)target).load((InputStream)stream, (char[])password);
        }
    }
}
