/*
 * A ValueConsumer whose behaviour is fixed by the kind index given at construction. Kind 0 treats
 * the stored target as a Step and the argument as a Target. Any other kind passes the stored
 * object and a Configuration to p_2.y.
 */
package wrappers;

import support.UnitConverter;

import android.content.res.Configuration;

import androidx.fragment.app.p_2;

import util.ValueConsumer;

public final class IndexedConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    public IndexedConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Step step = (Step) obj2;
                Target targetValue = (Target) obj;
                // Calling getClass dereferences step, so a null target fails here with
                // NullPointerException.
                step.getClass();
                UnitConverter.check();
                step.execute();
                throw null;
            default:
                // Reached for every kind except 0; the argument must be a Configuration or the
                // cast throws ClassCastException.
                p_2.y((p_2) obj2, (Configuration) obj);
                return;
        }
    }
}
