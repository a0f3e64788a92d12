/*
 * Runs one deferred job chosen by the type code on a single payload object. Each branch first
 * casts payload to the class it expects, so a type code paired with the wrong payload fails with
 * ClassCastException when run. The jobs stop a handler thread, recompute database-backed live data
 * under two atomic flags, refresh a payment customer request, deliver a finished task's result,
 * and bring pager dots in line with the page count.
 */
package app.tasks

import android.os.HandlerThread
import android.view.View
import android.widget.ImageView

import app.cash.paykit.core.models.response.CustomerResponseData
import app.cash.paykit.core.models.response.CustomerTopLevelResponse

import indicator.PagerDotsView
import network.NetworkResult
import payments.CashAppPayClient
import results.ResultTask
import state.PaymentState
import storage.ChangeTracker
import storage.TrackingLiveData

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Type: 0 - HandlerThread,
 * 2 - activity callback,
 * 3 - TrackingLiveData,
 * 4 - CashAppPayClient token refresh,
 * 5 - ResultTask,
 * else - PagerDotsView
 */
class DelayedWorker(
    @JvmField val payload: Any?,
    @JvmField val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                payload as HandlerThread

                // quitSafely lets messages that are already due be handled before the looper
                // stops.
                payload.quitSafely()
            }

            2 -> {
                androidx.activity.n_2.i(payload)
                throw NullPointerException()
            }

            3 -> {
                payload as TrackingLiveData

                // compareAndSet makes the observer registration happen once per payload, even if
                // several runs race here.
                if (payload.registeredObserver.compareAndSet(false, true)) {
                    val tracker = payload.database.changeTracker
                    tracker.addObserver(ChangeTracker.ObserverWrapper(tracker, payload.observer))
                }

                // Recomputes while the data keeps being invalidated and no other thread is computing.
                do {
                    val computing: AtomicBoolean = payload.computing
                    // If another thread already holds computing, this run returns at once. That
                    // thread's outer loop rechecks invalid, so the invalidation is not lost.
                    if (!computing.compareAndSet(false, true)) {
                        return
                    }

                    var value: Any? = null
                    var computed = false
                    val invalid: AtomicBoolean = payload.invalid
                    try {
                        // Each pass clears invalid before computing. An invalidation that arrives
                        // during call() sets the flag again and forces another pass, and only the
                        // last value is posted.
                        while (invalid.compareAndSet(true, false)) {
                            try {
                                value = payload.computeFunction.call()
                                computed = true
                            } catch (e: Exception) {
                                // The finally block below still releases computing when this wraps
                                // and rethrows.
                                throw RuntimeException("Exception while computing database live data.", e)
                            }
                        }

                        // When invalid was already false, nothing is computed and nothing is
                        // posted.
                        if (computed) {
                            payload.postValue(value)
                        }
                    } finally {
                        // Released before the loop test. A run that returned early because
                        // computing was still true is then covered by the outer loop, which
                        // repeats only if this run computed and invalid was set again.
                        computing.set(false)
                    }

                } while (computed && invalid.get())
            }

            4 -> {
                payload as CashAppPayClient

                // The !! throws NullPointerException when no customer is stored.
                val refreshRequest: CustomerResponseData = payload.customer!!
                val result = payload.networkManager.getCustomerRequest(
                    payload.clientId, refreshRequest.d
                )
                val logger = payload.logger

                // A failure is logged and moves the state to Failed with its exception. Any other
                // result is cast to Success.
                if (result is NetworkResult.Failure) {
                    logger.logError(
                        "CashAppPay", "Failed to refresh expired auth token customer request.", result.exception
                    )
                    payload.setState(PaymentState.Failed(result.exception))

                } else {
                    logger.logInfo("CashAppPay", "Refreshed customer request with SUCCESS")
                    val data: CustomerTopLevelResponse = (result as NetworkResult.Success).data

                    payload.customer = data.a

                    // Authorization starts only when redactedPayload equals ReadyToAuthorize.
                    // Otherwise the refreshed customer is only stored.
                    if (payload.redactedPayload == PaymentState.ReadyToAuthorize) {
                        payload.authorizeCustomerRequest(payload.customer!!)
                    }
                }
            }

            5 -> {
                payload as ResultTask
                // A null result does nothing.
                val result = payload.result
                result?.let {
                    val value = it.value
                    // A non-null value goes to every success listener. A null value goes to
                    // notifyFailure with the stored exception.
                    if (value != null) {
                        synchronized(payload) {
                            // Iterates a copy, so a listener that changes successListeners does
                            // not disturb the loop. The payload lock stays held during the
                            // callbacks.
                            ArrayList(payload.successListeners).forEach { listener ->
                                listener.onResult(value)
                            }
                        }
                    } else {
                        payload.notifyFailure(it.exception)
                    }
                }
            }

            else -> {
                /** Matches the number of dots to the pager's page count and resizes them. */
                payload as PagerDotsView
                val pagerViews: ArrayList<ImageView> = payload.dots
                if (pagerViews.size < payload.pager!!.getCount()) {
                    // With 3 dots and 5 pages, addDot runs twice, with indexes 0 and 1.
                    val numViewsToAdd = payload.pager!!.getCount() - pagerViews.size
                    for (i in 0 until numViewsToAdd) {
                        payload.addDot(i)
                    }
                } else if (pagerViews.size > payload.pager!!.getCount()) {
                    // With 5 dots and 3 pages, removeDot runs twice.
                    val numViewsToRemove = pagerViews.size - payload.pager!!.getCount()
                    for (i in 0 until numViewsToRemove) {
                        payload.removeDot()
                    }
                }
                payload.refreshDots()

                for (pagerView in pagerViews) {
                    val view: View = pagerView
                    // dotSize is truncated by toInt, so 12.7 gives a width of 12.
                    val width = payload.dotSize.toInt()

                    view.layoutParams.width = width
                    view.requestLayout()
                }

                // Only a ready pager has its old listener replaced. The new listener then gets an
                // immediate onPageScrolled call with offset 0 and the current item.
                if (payload.pager!!.isReady()) {
                    payload.pager!!.removePageListener()
                    val listener = payload.createPageListener()
                    payload.pager!!.setPageListener(listener)
                    listener.onPageScrolled(0F, payload.pager!!.getCurrentItem())
                }
            }
        }
    }
}
