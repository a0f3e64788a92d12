/*
 * A ValueConsumer whose behaviour is fixed by the kind index given at construction. Kind 0 treats
 * the stored object as a Controller and the argument as a Controller.Request. Any other kind
 * treats them as a FragmentManager and a Configuration.
 */
package wrappers;

import android.content.res.Configuration;

import androidx.fragment.app.FragmentManager;

import util.ValueConsumer;

public final class ManagerConsumer implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ManagerConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((wrappers.Controller) obj2).getClass();
                ((Controller.Request) obj).getTarget().getClass();
                throw null;
            default:
                FragmentManager fragmentManager = (FragmentManager) obj2;
                Configuration configuration = (Configuration) obj;
                // The configuration is forwarded through h only when K() is true; otherwise the
                // call does nothing.
                if (fragmentManager.K()) {
                    fragmentManager.h(false, configuration);
                }
                return;
        }
    }
}
