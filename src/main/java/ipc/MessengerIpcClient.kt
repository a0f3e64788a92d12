/*
 * A two-slot holder. Each constructor fills first and second with a different pairing, and each
 * method assumes one of those pairings. The no-argument form pairs an atomic reference with a
 * keyed map for put. The Int form pairs a writable sequence-numbered state with a read-only
 * wrapper over it for send. The binder form wraps a remote messenger in one slot. The two-argument
 * form stores arbitrary values for onTaskDone and accept. Calling a method on an instance built by
 * a different constructor fails at its cast.
 */
package ipc

import android.os.IBinder
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import dh.BaseProxy
import dh.ParcelCodec
import er.StateHolders
import er.ValueHolder
import hg.CompatMessengerProxy
import jg.ServiceApi
import kg.RemoteCall
import mg.BaseClient
import mj.ListenerRegistry
import n2.ReadOnlyState
import rg.Request
import rg.ResultCallback
import rg.ServiceClient
import rg.ServiceProxy
import rj.OnTaskDone
import rj.TaskHandle
import rj.TaskListener
import s0.KeyedMap
import td.ClassTripleKey
import wh.PromiseSource
import yn.ValuePair
import java.util.concurrent.atomic.AtomicReference

/** Holds two values whose meaning depends on the constructor that was used. */
class MessengerIpcClient : RemoteCall, OnTaskDone {

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor() {
        first = AtomicReference<Any>()
        second = KeyedMap<Any, Any>()
    }

    constructor(variant: Int) {
        // The sequence starts at Int.MIN_VALUE, so the first send publishes Int.MIN_VALUE + 1. The
        // read-only state wraps this same holder, so it sees every send.
        first = StateHolders.create(ValuePair<Int, Any?>(Int.MIN_VALUE, null))
        second = ReadOnlyState(first as ValueHolder)
    }

    /** Wraps either a regular Messenger or an IMessengerCompat binder. */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        // Exactly one slot is set: first holds a platform Messenger and second holds the compat
        // proxy. Any other descriptor is logged and rejected with RemoteException, so no instance
        // is built.
        val interfaceDescriptor = binder.interfaceDescriptor
        if ("android.os.IMessenger" == interfaceDescriptor) {
            first = Messenger(binder)
            second = null
        } else if ("com.google.android.gms.iid.IMessengerCompat" == interfaceDescriptor) {
            second = CompatMessengerProxy(binder)
            first = null
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
            throw RemoteException()
        }
    }

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    override fun onTaskDone(task: TaskHandle) {
        val registry = first as ListenerRegistry
        val listener = second as TaskListener
        // When the task completes, the listener paired with this object at construction is removed
        // while registry.lock is held.
        synchronized(registry.lock) {
            registry.listeners.remove(listener)
        }
    }

    fun put(firstClass: Class<*>, secondClass: Class<*>, thirdClass: Class<*>, list: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val map = second as KeyedMap<Any, Any>
        // Writes synchronize on the map instance itself. The key combines the three classes in the
        // order given.
        synchronized(map) {
            map.put(ClassTripleKey(firstClass, secondClass, thirdClass), list)
        }
    }

    /** Publishes [data] together with an incremented sequence number. */
    fun send(data: Any) {
        val state = first as ValueHolder
        // The new pair's counter is the previous one plus one; for example, counter 5 becomes 6,
        // stored together with data. Past Int.MAX_VALUE, the Int addition wraps back to
        // Int.MIN_VALUE.
        state.value = ValuePair(((state.value as ValuePair<*, *>).first as Number).toInt() + 1, data)
    }

    /**
     * The parcel holds the interface token first, then the callback binder, then the request, and
     * is then sent through proxy.transact. The receiving side must read the fields in this same
     * order.
     */
    override fun accept(client: ServiceApi.Client, result: Any?) {
        val request = second as Request
        val baseClient: BaseClient = client as ServiceClient
        val source = result as PromiseSource
        // The promise source travels to the service only inside this callback, which is written to
        // the parcel as a binder.
        val callback = ResultCallback(source)
        val proxy: BaseProxy = baseClient.getService() as ServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        ParcelCodec.writeBinder(parcel, callback)
        ParcelCodec.writeParcelable(parcel, request)
        proxy.transact(parcel, 1)
    }
}
