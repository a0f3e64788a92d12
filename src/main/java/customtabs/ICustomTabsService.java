/*
 * Client side of a Custom Tabs service Binder interface. Proxy wraps a remote IBinder, which must
 * be assigned to its public remote field before any call. Each method writes the interface token
 * and its arguments into a fresh Parcel and makes a synchronous transaction with a fixed code. It
 * rethrows any remote exception through readException, reads a non-zero int as true, and recycles
 * both parcels in finally.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tabs.TransactionsAdapter;

public interface ICustomTabsService extends IInterface {
    public static final String DESCRIPTOR2 = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    static abstract class Stub extends Binder implements ICustomTabsService {

        public static final int DEFAULT_CODE = 0;

        public static final class Proxy implements ICustomTabsService {
            public android.os.IBinder remote;

            @Override
            public final boolean prepare() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR2);
                    // The single argument is the long 0, sent with transaction code 2.
                    data.writeLong(0);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                    boolean result = 0 != reply.readInt();
                    return result;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean registerCallback(TransactionsAdapter callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR2);
                    // Writes the adapter's binder so the service can send callback transactions
                    // back to this process.
                    data.writeStrongInterface(callback);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    boolean result = reply.readInt() != 0;
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    boolean prepare() throws RemoteException;

    boolean registerCallback(TransactionsAdapter callback) throws RemoteException;
}
