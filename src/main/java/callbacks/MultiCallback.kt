/*
 * One class implements six callback interfaces, so a single object can act as a future resolver,
 * text-change hook, transform, task continuation, fragment result listener or Maybe source. The
 * fields target and id select the behaviour. The continuation turns a messaging registration
 * Bundle into a string or an IOException. The transform either posts a gzip-compressed JSON body
 * over HttpURLConnection and reduces the outcome to a status, an optional redirect URL and a
 * next-request delay, or records dropped-event counts read from a cursor. The text hook refreshes
 * one of three input forms. The continuation, resolver, result listener and Maybe source ignore
 * id.
 */
package callbacks

import android.database.Cursor
import android.os.Bundle
import android.text.Editable
import android.util.Log
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.encoders.EncodingException
import sepa.EditTextInputUpdater
import sepa.SepaComponent
import de.evvenia.luca.ui.payment.history.PaymentHistoryFragment
import de.evvenia.luca.util.RxTasks
import dk.JsonWriterContext
import g6.BlikInputUpdater
import g6.BlikView
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe
import com.google.android.gms.common.internal.Preconditions
import qf.TransportBackend
import rf.ServerResponse
import androidx.concurrent.futures.CallbackToFutureAdapter as FutureAdapter
import vf.DropMetrics
import wf.Logging
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation
import zf.EventStore
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/** Callback whose behaviour on [target] is selected by [id]. */
class MultiCallback(@JvmField val target: Any?, @JvmField val id: Int) :
    FutureAdapter.Resolver<Any?>, AdyenTextInputEditText.a_2, EventStore.Transform, Continuation<Any?, Any?>,
    androidx.fragment.app.FragmentResultListener, MaybeOnSubscribe<Any> {

    /**
     * Keys are checked in order: registration_id, then unregistered, then error. The first
     * non-null of the first two is returned, so an unregister reply also yields a string.
     */
    @Throws(IOException::class)
    override fun then(promise: Task<Any?>): Any? {
        // A missing bundle is reported with the same SERVICE_NOT_AVAILABLE message as a bundle
        // that has none of the expected keys.
        val bundle = promise.result as Bundle?
            ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var string = bundle.getString("registration_id")
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error = bundle.getString("error")
                // RST is tested before the general case so that it becomes INSTANCE_ID_RESET; any
                // other non-null error text becomes the exception message as it stands.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // This line is reached only when all three keys are absent. The Throwable records
                // where the unexpected bundle was seen.
                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * Id 4 treats input as an HTTP request to upload. Every other id treats input as a Cursor of
     * loss counts.
     */
    override fun apply(input: Any?): Any? {
        when (id) {
            4 -> {
                val backend = target as TransportBackend
                val request = input as TransportBackend.HttpRequest
                val url = request.url
                val tag = Logging.tag("CctTransportBackend")
                // The isLoggable check avoids building the formatted string when INFO logging is
                // off for this tag.
                if (Log.isLoggable(tag, Log.INFO)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is 30000 ms, that is 30 s, while the read timeout comes from
                // the backend. Automatic redirects are turned off so that a 301, 302 or 307
                // reaches the Location handling below.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                // The gzip Content-Encoding matches the GZIPOutputStream below. Accept-Encoding
                // gzip is the reason the response is unwrapped only when the server labels it
                // gzip.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                // The API key header is sent only when the request carries a key.
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Connection failures answer with 500, encoding failures with 400.
                try {
                    // getOutputStream is where HttpURLConnection actually connects, which is why
                    // connection errors are caught by this try. Closing the GZIPOutputStream
                    // through use writes the gzip trailer before the socket stream closes.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            val config = backend.encoder.config
                            val writer = BufferedWriter(OutputStreamWriter(stream))
                            val context = JsonWriterContext(
                                writer,
                                config.objectEncoders,
                                config.valueEncoders,
                                config.fallbackEncoder,
                                config.ignoreNullValues
                            )
                            context.add(request.body)
                            context.finish()
                            // The writer buffers its output, so it is flushed inside the inner
                            // use; otherwise buffered JSON would never reach the gzip stream
                            // before it closes.
                            context.writer.flush()
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are IOException subclasses. They
                    // are caught before the IOException clause so that they report 500; otherwise
                    // they would be classed as 400.
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    // Failures here return a response with no redirect and a zero delay instead of
                    // throwing to the caller.
                    return TransportBackend.HttpResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return TransportBackend.HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.HttpResponse(400, null, 0L)
                } catch (e: IOException) {
                    Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return TransportBackend.HttpResponse(400, null, 0L)
                }
                // Reading responseCode sits outside the try, so an IOException while waiting for
                // the status propagates to the caller rather than becoming 400 or 500.
                val responseCode = connection.responseCode
                val statusTag = Logging.tag("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
                Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
                // For example, 503 returns (503, null, 0), and 200 returns (200, null, the parsed
                // delay). Only 301, 302 and 307 skip this block.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    if (responseCode != 200) {
                        return TransportBackend.HttpResponse(responseCode, null, 0L)
                    }
                    connection.inputStream.use { inputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(inputStream)
                        } else {
                            inputStream
                        }
                        stream.use {
                            val nextRequestMillis =
                                ServerResponse.parse(BufferedReader(InputStreamReader(it))).nextRequestMillis
                            // Returning from inside both use blocks still closes the wrapper
                            // stream and the connection's input stream.
                            return TransportBackend.HttpResponse(responseCode, null, nextRequestMillis)
                        }
                    }
                }
                // A redirect returns its status with the Location header turned into a URL and a
                // zero delay.
                val location = connection.getHeaderField("Location")
                return TransportBackend.HttpResponse(responseCode, URL(location), 0L)
            }
            else -> {
                val store = target as EventStore
                val cursor = input as Cursor
                // Each row is read as a count in column 0 and a source in column 1, and recorded
                // as a MESSAGE_TOO_OLD loss. An empty cursor records nothing. The cursor is left
                // open for its owner to close.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val source = cursor.getString(1)
                    store.recordLoss(count, DropMetrics.Reason.MESSAGE_TOO_OLD, source)
                }
                return null
            }
        }
    }

    /**
     * The completer is stored under session.lock. checkState throws IllegalStateException if one
     * is already present, so a second attach fails until releaseCompleter is null again. The
     * returned string serves as the future's descriptive tag.
     */
    override fun attachCompleter(completer: FutureAdapter.Completer<Any?>): String {
        val session = target as CameraSession
        synchronized(session.lock) {
            Preconditions.checkState(session.releaseCompleter == null, "Release completer expected to be null")
            session.releaseCompleter = completer
            return "Release[session=" + session + "]"
        }
    }

    /**
     * Ids 1 and 2 ignore the editable: they push the component's input to its delegate through an
     * updater and then pass that component's text input layout to a helper. Every other id hands
     * the editable to the address form.
     */
    override fun d(editable: Editable) {
        when (id) {
            1 -> {
                val component = target as BlikView
                component.blikDelegate.updateInput(BlikInputUpdater(component))
                androidx.activity.c0_2.j(
                    component.binding.textInputLayoutBlikCode as TextInputLayout,
                    "textInputLayoutBlikCode",
                    null,
                    false
                )
            }
            2 -> {
                val component = target as SepaComponent
                component.sepaDelegate.updateInput(EditTextInputUpdater(component))
                androidx.activity.c0_2.j(
                    component.binding.textInputLayoutHolderName as TextInputLayout,
                    "textInputLayoutHolderName",
                    null,
                    false
                )
            }
            else -> AddressFormInput.m(target as AddressFormInput, editable)
        }
    }

    /**
     * id is not consulted here: every result key and bundle goes to the payment history handler.
     */
    override fun onFragmentResult(key: String, bundle: Bundle) {
        PaymentHistoryFragment.onFragmentResult(target as PaymentHistoryFragment, key, bundle)
    }

    /**
     * The target is cast only when the Maybe is subscribed, so a non-Task target fails at
     * subscription time rather than at construction.
     */
    override fun subscribe(emitter: MaybeEmitter<Any>) {
        RxTasks.forwardResult(target as Task<*>, emitter)
    }
}
