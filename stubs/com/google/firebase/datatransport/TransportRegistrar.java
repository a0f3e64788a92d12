// Stand-in for Firebase's datatransport registrar (firebase-datatransport, not served): its
// component factory `a`, which makes the transport factory for the application's context. There is
// no transport here; the factory only knows the context.
package com.google.firebase.datatransport;

import android.content.Context;

import components.DependencyContainer;

public final class TransportRegistrar {

    public static Object a(DependencyContainer container) {
        return new TransportFactory(container.get(Context.class));
    }

    public static final class TransportFactory {
        public final Context context;

        TransportFactory(Context context) {
            this.context = context;
        }
    }
}
