/*
 * Moshi adapter that maps JSON numbers to Instant as whole seconds since the epoch.
 */
package com.talsalor.app.base.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.time.Instant

/**
 * Moshi's form of shared.network.gson.InstantAdapter: timestamps travel as whole epoch seconds.
 */
class InstantAdapter : JsonAdapter<Instant>() {

    /**
     * A null token is consumed and yields null, and a fractional number makes nextLong throw.
     */
    override fun fromJson(reader: JsonReader): Instant? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else Instant.ofEpochSecond(reader.nextLong())

    override fun toJson(writer: JsonWriter, value: Instant?) {
        // A null Instant is written as JSON null, and an Instant 1.7 s past the epoch is written
        // as 1.
        writer.value(value?.epochSecond)
    }
}
