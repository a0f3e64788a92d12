package de.evvenia.luca.network.serialize

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.Instant
import java.time.OffsetDateTime

/**
 * Reads a date and time with its offset ("2024-05-01T14:30:00+02:00" or "...Z"), or null, as
 * milliseconds, and writes milliseconds as such a timestamp in UTC.
 */
open class TimestampAdapter : TypeAdapter<Long>() {

    override fun write(writer: JsonWriter, value: Long?) {
        if (value == null) writer.nullValue() else writer.value(Instant.ofEpochMilli(value).toString())
    }

    override fun read(reader: JsonReader): Long? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return OffsetDateTime.parse(reader.nextString()).toInstant().toEpochMilli()
    }
}
