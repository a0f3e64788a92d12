/*
 * Runs one job chosen by the type code on its payload, casting payload to the class each branch
 * needs. The emoji branch fetches a font, builds a typeface and mapped buffer inside paired trace
 * sections, and reports success or any throwable to loader.h. The payment branch polls the
 * customer request and, while its status stays PENDING, starts a fresh type-3 runnable on a new
 * thread every half second until it becomes APPROVED or something else. The last branch writes a
 * queue to shared preferences as one joined string.
 */
package app.tasks

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface

import app.cash.paykit.core.models.response.CustomerResponseData
import app.cash.paykit.core.models.response.CustomerTopLevelResponse
import app.cash.paykit.core.utils.ThreadPurpose

import events.ErrorCategory
import network.NetworkResult
import payments.CashAppPayClient
import state.PaymentState
import storage.QueryExecutor
import threads.ThreadStarter
import tracing.TraceHelper
import typeface.FontFileUtils
import typeface.TypefaceCreator

import java.nio.MappedByteBuffer

/** Type: 0 - camera use case,
 * 1 - emoji font metadata loader,
 * 2 - QueryExecutor,
 * 3 - CashAppPayClient approval check,
 * else - Firebase shared preferences queue
 */
class MultiTaskRunnable(
    @JvmField val payload: Any?,
    @JvmField val type: Int
) : Runnable {

    /** Builds the emoji metadata from the fetched font and reports the outcome to the loader's callback. */
    private fun loadMetadata() {
        val loader = payload as androidx.emoji2.text.m_2.b_2
        // Returns without work when loader.h is null, checked under the loader.d lock.
        synchronized(loader.d) {
            if (loader.h == null) {
                return
            }
        }
        try {
            val result = loader.d()
            val resultCode = result.resultCode
            if (resultCode == 2) {
                synchronized(loader.d) {}
            }
            // A nonzero code such as 1 throws "fetchFonts result is not OK. (1)". The outer catch
            // reports it through h.a.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
            }

            // The nested try/finally blocks keep each beginSection paired with an endSection, even
            // when building the typeface, the buffer or the metadata throws.
            val loaderResult = try {
                TraceHelper.Api.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context: Context = loader.a
                val typeface: Typeface? = TypefaceCreator.impl.createFromFontInfo(
                    context,
                    arrayOf(result),
                    0
                )
                val buffer: MappedByteBuffer? = FontFileUtils.mapFile(loader.a, result.uri)

                // A missing buffer or typeface throws and takes the failure path.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }

                try {
                    TraceHelper.Api.beginSection("EmojiCompat.MetadataRepo.create")
                    androidx.emoji2.text.o_2(typeface, androidx.emoji2.text.n_2.d(buffer))
                } finally {
                    TraceHelper.Api.endSection()
                }
            } finally {
                TraceHelper.Api.endSection()
            }

            // loader.h is reread under the lock, so a null at this point skips the callback.
            // loader.b() runs after both the success path and the failure path.
            synchronized(loader.d) {
                val h = loader.h
                h?.b(loaderResult)
            }
            loader.b()
        } catch (t: Throwable) {
            synchronized(loader.d) {
                val h = loader.h
                h?.a(t)
            }
            loader.b()
        }
    }

    override fun run() {
        when (type) {
            0 -> {
                payload as androidx.camera.core.s_2

                payload.z()
            }

            1 -> {
                loadMetadata()
            }

            2 -> {
                payload as QueryExecutor

                throw NullPointerException()
            }

            3 -> {
                payload as CashAppPayClient

                val refreshRequest: CustomerResponseData = payload.customer!!
                val result = payload.networkManager.getCustomerRequest(
                    payload.clientId, refreshRequest.d
                )

                // A failure sets Failed with its exception. Any other result is cast to Success.
                if (result is NetworkResult.Failure) {
                    payload.setState(PaymentState.Failed(result.exception))
                } else {
                    val data: CustomerTopLevelResponse = (result as NetworkResult.Success).data

                    val customer = data.a
                    payload.customer = customer
                    // APPROVED gives Approved. PENDING schedules another check. Any other status,
                    // including a null customer or status, gives Declined.
                    val newData = if (customer?.g == "APPROVED") {
                        PaymentState.Approved(payload.customer!!)
                    } else if (payload.customer?.g == "PENDING") {
                        try {
                            // Sleeps 500 ms between polls on the current thread.
                            Thread.sleep(500L)
                        } catch (e: InterruptedException) {
                            // An interrupt ends polling without changing the state.
                            return
                        }

                        // Polls the approval status again on a new thread.
                        ThreadStarter.startOrReport(
                            payload.threadManager.createThread(
                                ThreadPurpose.CHECK_APPROVAL_STATUS,
                                MultiTaskRunnable(payload, 3)
                            ),
                            "Could not start checkForApprovalThread.",
                            payload.logger,
                            ErrorCategory.THREADING
                        )
                        // Returning here leaves the state unchanged while the approval is still
                        // pending.
                        return
                    } else {
                        PaymentState.Declined
                    }

                    payload.setState(newData)
                }
            }

            else -> {
                /** Writes the queued items to the shared preferences, each followed by the separator. */
                payload as com.google.firebase.messaging.e0_2
                // Locks the same collection that is iterated, so it is read as one consistent
                // snapshot.
                synchronized(payload.d) {
                    val editor: SharedPreferences.Editor = payload.a.edit()
                    val key = payload.b
                    val builder = StringBuilder()
                    // Every item is followed by the separator, so items "x" and "y" with "," give
                    // "x,y," with a trailing separator.
                    for (item in payload.d) {
                        builder.append(item)
                        builder.append(payload.c)
                    }
                    // commit writes synchronously on this thread, and its boolean result is
                    // ignored.
                    editor.putString(key, builder.toString()).commit()
                }
            }
        }
    }
}
