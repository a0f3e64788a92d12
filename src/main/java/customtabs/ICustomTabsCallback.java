/*
 * Receives Custom Tabs callback events over Binder and hands them to a TransactionsAdapter.
 * Stub.onTransact checks the interface token, reads each transaction code's arguments from the
 * Parcel in a fixed order, and casts itself to TransactionsAdapter. If that adapter's callback is
 * set, it posts a task built from those arguments to the adapter's handler. Code 7 is the one call
 * answered directly: it invokes the callback on the calling thread and writes the returned Bundle
 * into the reply.
 */
package customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import tabs.ChannelTask;
import tabs.NavigationTask;
import tabs.PageTask;
import tabs.RelationshipTask;
import tabs.ResultTask;
import tabs.TransactionsAdapter;
import tabs.ValidationTask;

/**
 * Callback for events fired from Custom Tabs.
 */
public interface ICustomTabsCallback extends IInterface {
    /**
     * Used both for the interface-token check and as the answer to the interface query; it is
     * built by turning each '$' into '.'.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    final class ParcelHelper {
        // A leading non-zero int marks a present value.
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            // A zero flag yields null and consumes nothing more, so sender and receiver must agree
            // on flag-then-body order for every optional argument.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }
    }

    /**
     * Every handled code casts this to TransactionsAdapter, so a concrete Stub that is not a
     * TransactionsAdapter fails with ClassCastException on its first event.
     */
    static abstract class Stub extends Binder implements ICustomTabsCallback {

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only codes in the user call range 1 to 0xffffff are token-checked; a parcel whose
            // token differs is rejected before any argument is read.
            if (code >= 1 && code <= 0xffffff) {
                data.enforceInterface(descriptor);
            }

            // This is Binder's interface-query code, outside the checked range, answered with the
            // descriptor alone.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }

            switch (code) {
                case 2:
                    int event = data.readInt();
                    Bundle args0 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    TransactionsAdapter adapter2 = (TransactionsAdapter) this;

                    // With no callback the event is dropped and true is returned without writing
                    // anything to the reply.
                    if (adapter2.callback == null) {
                        return true;
                    }
                    adapter2.handler.post(new NavigationTask(adapter2, event, args0));
                    return true;
                case 3:
                    String name = data.readString();
                    Bundle args1 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    TransactionsAdapter adapter = (TransactionsAdapter) this;

                    if (adapter.callback == null) {
                        return true;
                    }
                    adapter.handler.post(new RelationshipTask(adapter, name, args1));
                    return true;
                case 4:
                    Bundle args2 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    TransactionsAdapter adapter1 = (TransactionsAdapter) this;

                    if (adapter1.callback == null) {
                        // Codes 4 and 5 leave the switch instead of returning, so they reach the
                        // writeNoException at the end.
                        break;
                    }
                    adapter1.handler.post(new PageTask(adapter1, args2));
                    break;
                case 5:
                    String str = data.readString();
                    Bundle args3 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    TransactionsAdapter transactionsAdapter = (TransactionsAdapter) this;
                    if (transactionsAdapter.callback == null) {
                        break;
                    }
                    transactionsAdapter.handler.post(new ChannelTask(transactionsAdapter, str, args3));
                    break;
                case 6:
                    int id = data.readInt();
                    Uri url = (Uri) ParcelHelper.readParcelable(data, Uri.CREATOR);
                    // A boolean travels as an int: any non-zero value is true, so 1 and -1 both
                    // read as true.
                    boolean result = (0 != data.readInt());
                    Bundle args4 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    TransactionsAdapter adapter3 = (TransactionsAdapter) this;

                    if (adapter3.callback == null) {
                        return true;
                    }
                    adapter3.handler.post(new ValidationTask(adapter3, id, url, result, args4));
                    return true;
                case 7:
                    String type = data.readString();
                    Bundle args5 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    TransactionsAdapter adapter4 = (TransactionsAdapter) this;
                    // A missing callback is treated like a callback that returned null, so the
                    // caller still gets a valid reply carrying a 0 flag.
                    Bundle result2 = adapter4.callback == null ? null : adapter4.callback.extraCallbackWithResult(type, args5);
                    reply.writeNoException();
                    // The result uses the same flag-then-body layout that readParcelable expects:
                    // 1 followed by the Bundle written with the return-value flag, or 0 alone.
                    if (result2 != null) {
                        reply.writeInt(1);
                        result2.writeToParcel(reply, 1);
                        return true;
                    }
                    reply.writeInt(0);
                    return true;
                case 8:
                    int status = data.readInt();
                    int count = data.readInt();
                    Bundle args6 = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                    TransactionsAdapter adapter5 = (TransactionsAdapter) this;

                    if (adapter5.callback == null) {
                        return true;
                    }
                    adapter5.handler.post(new ResultTask(adapter5, status, count, args6));
                    return true;
                default:
                    // Unknown codes go to Binder's default handling, which decides the return
                    // value.
                    return super.onTransact(code, data, reply, flags);
            }
            // Reached only from codes 4 and 5, whether or not a task was posted.
            reply.writeNoException();
            return true;
        }
    }
}
