package qf

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import java.net.URL

/**
 * Stand-in for the Firebase transport's backend that sends events to Google's collector
 * (CctTransportBackend, internal to transport-backend-cct, which is not in this build) under the
 * obfuscated name the code uses: its encoder's configuration, its read timeout (ms), and one
 * request and its response.
 */
class TransportBackend(val encoder: DataEncoder, val readTimeout: Int) {

    class DataEncoder(val config: Config)

    class Config(
        val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
        val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
        val fallbackEncoder: ObjectEncoder<Any>,
        val ignoreNullValues: Boolean,
    )

    class HttpRequest(val url: URL, val body: Any, val apiKey: String?)

    /** The answer's status [code], where to send again ([redirectUrl]) and how long to wait before the next request. */
    class HttpResponse(val code: Int, val redirectUrl: URL?, val nextRequestMillis: Long)
}
