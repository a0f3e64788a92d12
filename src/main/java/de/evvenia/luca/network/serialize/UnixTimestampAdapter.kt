package de.evvenia.luca.network.serialize

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import de.evvenia.luca.util.fromUnixTimestamp
import java.util.concurrent.TimeUnit

/**
 * Reads a unix timestamp (seconds) as milliseconds, and writes milliseconds as seconds.
 */
class UnixTimestampAdapter : TypeAdapter<Long>() {

    override fun write(writer: JsonWriter, value: Long?) {
        if (value == null) writer.nullValue() else writer.value(TimeUnit.MILLISECONDS.toSeconds(value))
    }

    override fun read(reader: JsonReader): Long = fromUnixTimestamp(reader.nextLong())
}
