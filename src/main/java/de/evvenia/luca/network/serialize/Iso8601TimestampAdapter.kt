package de.evvenia.luca.network.serialize

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.Instant

/**
 * Reads an ISO 8601 timestamp ("2024-05-01T12:30:00Z") as milliseconds, and writes milliseconds
 * as such a timestamp.
 */
class Iso8601TimestampAdapter : TypeAdapter<Long>() {

    override fun write(writer: JsonWriter, value: Long?) {
        if (value == null) writer.nullValue() else writer.value(Instant.ofEpochMilli(value).toString())
    }

    override fun read(reader: JsonReader): Long? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return Instant.parse(reader.nextString()).toEpochMilli()
    }
}
