/*
 * Converts Instant values to and from JSON as whole epoch seconds, so any fraction of a second is
 * dropped when writing.
 */
package com.talsalor.app.shared.network.gson

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.time.Instant

class InstantAdapter : TypeAdapter<Instant>() {

    /**
     * Reads the next token as a long count of seconds, so 90 becomes Instant.ofEpochSecond(90).
     */
    override fun read(from: JsonReader?): Instant? =
        from?.nextLong()?.let(Instant::ofEpochSecond)

    // Nothing is written for a null timestamp.
    override fun write(out: JsonWriter?, timestamp: Instant?) {
        out ?: return
        val epochSecond = timestamp?.epochSecond ?: return
        out.value(epochSecond)
    }
}
