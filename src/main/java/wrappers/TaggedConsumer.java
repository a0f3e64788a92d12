/*
 * A ValueConsumer that dispatches on the kind index given at construction. Kind 0 pairs a Holder
 * with a Target argument. Kind 1 resolves a FutureAdapter.Resolver with the incoming value. Any
 * other kind hands the stored f_2 and the argument to f_2.f.
 */
package wrappers;

import support.UnitConverter;

import futures.FutureAdapter;

import util.ValueConsumer;

public final class TaggedConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    public TaggedConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Holder holder = (Holder) obj2;
                Target targetValue = (Target) obj;
                // The getClass calls act as null checks on the holder and, two lines below, on the
                // target.
                holder.getClass();
                UnitConverter.check();
                targetValue.getClass();
                throw null;
            case 1:
                ((FutureAdapter.Resolver) obj2).resolve((androidx.camera.core.q_2.c_2) obj);
                return;
            default:
                com.adyen.threeds2.internal.f_2.f((com.adyen.threeds2.internal.f_2) obj2, (atd.d.i_2) obj);
                return;
        }
    }
}
