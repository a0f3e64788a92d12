package dk

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.gson.Gson
import java.io.Writer

/**
 * Stand-in for the JSON writer of Firebase's encoders (JsonValueObjectEncoderContext, internal to
 * firebase-encoders-json, which is not in this build) under the obfuscated name the code uses. It
 * writes each value added as JSON to [writer], handing the encoding on to Gson.
 */
class JsonWriterContext(
    val writer: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    private val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    private val fallbackEncoder: ObjectEncoder<Any>,
    private val ignoreNullValues: Boolean,
) {
    private val gson = Gson()

    fun add(value: Any?): JsonWriterContext {
        if (value != null || !ignoreNullValues) gson.toJson(value, writer)
        return this
    }

    fun finish() = writer.flush()
}
