/*
 * A Runnable whose fixed id chooses how to read three untyped slots. Id 0 registers a capture
 * callback together with the executor it should run on. Id 1 ends a view transition and then
 * notifies an animation object. Any id from 3 upward, or any negative id, wraps a runnable with
 * its queue entry and submits the pair to an executor. The slots must hold the types the chosen
 * branch casts to.
 */
package callbacks

import android.view.View
import d0.CaptureCallback
import x2.SqlQuery
import yj.ExecutorHolder
import yj.TaskQueue
import java.util.concurrent.Executor

/** Runnable whose behaviour is selected by [id]. */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val id: Int
) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                val owner = first as CaptureCallbackOwner
                val executor = second as Executor
                val callback = third as CaptureCallback
                // TaskRunnable id 0 removes the same callback from both collections, so
                // registering and unregistering keep the list and the executor map paired.
                val callbacks = owner.captureCallbacks
                callbacks.callbacks.add(callback)
                // The callback is the map key, so registering the same callback twice replaces its
                // executor in the map while the list gains a second entry.
                callbacks.executors.put(callback, executor)
            }
            1 -> {
                val controller: androidx.fragment.app.w0_2 = first as androidx.fragment.app.h_2
                val view = second as View
                val animationInfo: androidx.fragment.app.h_2.b_2 = third as androidx.fragment.app.h_2.a_2
                // The view's transition is ended before the animation object is notified.
                controller.a.endViewTransition(view)
                animationInfo.a()
            }
            2 -> {
                (second as SqlQuery).prepare()
                throw NullPointerException()
            }
            else -> {
                val holder = first as ExecutorHolder
                val runnable = second as Runnable
                val entry = third as TaskQueue.Entry
                // The runnable and its queue entry travel together in one PairRunnable, so the
                // holder's executor receives a single task.
                val task = PairRunnable(9, runnable, entry)
                holder.executor.execute(task)
            }
        }
    }
}
