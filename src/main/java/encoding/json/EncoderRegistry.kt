/*
 * Maps Java classes to value encoders and uses that table to turn a Payload into an in-memory byte
 * array. Construction registers date and array encoders, then sends the four record types to one
 * shared ObjectEncoder. encode wraps a byte stream, the table and both base encoders in a
 * JsonEncoderContext and runs the encoder keyed under Payload. A ContextSource here assembles a
 * ClientContext from three other sources.
 */
package encoding.json

import android.content.Context
import com.google.firebase.encoders.EncodingException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import appcontext.AppContextProvider
import appcontext.ClientContext
import appcontext.Clock
import appcontext.Logger
import di.ContextSource
import records.EncodedObject
import records.EncodedList
import records.EncodedValue
import records.EncodedMap
import serializers.ArrayEncoders
import serializers.DateEncoder
import serializers.FallbackEncoder
import serializers.ObjectEncoder
import descriptors.ClassifierDescriptor
import encoders.JsonValueEncoder
import encoders.ValueEncoder

class EncoderRegistry {
    /**
     * Lookups match the exact runtime class; 100 is only the starting capacity.
     */
    private val encoders: MutableMap<Class<*>, ValueEncoder> = ConcurrentHashMap(100)

    init {
        encoders[Date::class.java] = DateEncoder

        encoders[IntArray::class.java] = ArrayEncoders.INT_ARRAY
        encoders[Array<Int>::class.java] = ArrayEncoders.BOXED_INT_ARRAY

        // Short arrays reuse the int array encoders, both primitive and boxed.
        encoders[ShortArray::class.java] = ArrayEncoders.INT_ARRAY
        encoders[Array<Short>::class.java] = ArrayEncoders.BOXED_INT_ARRAY

        encoders[LongArray::class.java] = ArrayEncoders.LONG_ARRAY
        encoders[Array<Long>::class.java] = ArrayEncoders.BOXED_LONG_ARRAY

        encoders[ByteArray::class.java] = ArrayEncoders.BYTE_ARRAY
        encoders[Array<Byte>::class.java] = ArrayEncoders.BOXED_BYTE_ARRAY

        encoders[CharArray::class.java] = ArrayEncoders.CHAR_ARRAY
        encoders[Array<Char>::class.java] = ArrayEncoders.BOXED_CHAR_ARRAY

        encoders[FloatArray::class.java] = ArrayEncoders.FLOAT_ARRAY
        encoders[Array<Float>::class.java] = ArrayEncoders.BOXED_FLOAT_ARRAY

        encoders[DoubleArray::class.java] = ArrayEncoders.DOUBLE_ARRAY
        encoders[Array<Double>::class.java] = ArrayEncoders.BOXED_DOUBLE_ARRAY

        encoders[BooleanArray::class.java] = ArrayEncoders.BOOLEAN_ARRAY
        encoders[Array<Boolean>::class.java] = ArrayEncoders.BOXED_BOOLEAN_ARRAY
    }

    // Both encoders keep a reference back to this registry.
    private val baseEncoder = ObjectEncoder(this)
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these two are
     * built between the two init blocks, and the second block can use baseEncoder.
     */
    private val baseFallbackEncoder = FallbackEncoder(this)

    init {
        encoders[EncodedObject::class.java] = baseEncoder
        encoders[EncodedList::class.java] = baseEncoder
        encoders[EncodedValue::class.java] = baseEncoder
        encoders[EncodedMap::class.java] = baseEncoder
    }

    /**
     * Encodes the payload to a byte array.
     */
    fun encode(payload: Payload): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()

        // An IOException is caught and dropped, so the caller gets whatever bytes were written
        // before it, possibly none.
        try {
            val ctx = JsonEncoderContext(
                byteArrayOutputStream,
                encoders,
                baseEncoder,
                baseFallbackEncoder,
            )
            // A missing entry throws EncodingException, and an entry that is not a
            // JsonValueEncoder fails the cast.
            val encoder = encoders[Payload::class.java] as JsonValueEncoder?
                ?: throw EncodingException("No encoder for ${Payload::class.java}")
            encoder.encode(payload, ctx)
        } catch (e: IOException) { }

        return byteArrayOutputStream.toByteArray()
    }

}

class ClientContextFactory(
    private val contextProvider: ContextSource,
    private val clockProvider: ContextSource,
    private val loggerProvider: ContextSource,
) : ContextSource {
    /**
     * Builds a new ClientContext on every call; a provider of the wrong type makes a cast throw
     * ClassCastException.
     */
    override fun get(): Any {
        val context: Context = (contextProvider as AppContextProvider).provideContext()
        val clock = clockProvider.get()
        val logger = loggerProvider.get()
        return ClientContext(context, clock as Clock, logger as Logger)
    }
}

/**
 * outerType links to another instance, and null ends that chain.
 */
class TypeWithArguments(
    val classifierDescriptor: ClassifierDescriptor,
    val arguments: List<*>,
    val outerType: TypeWithArguments?,
)
