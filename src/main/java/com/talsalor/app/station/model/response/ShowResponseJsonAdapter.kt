/*
 * Maps ShowResponse to and from JSON objects with the keys description and time. Since neither
 * property has a default value, there is no mask and no reflective constructor. fromJson collects
 * the values and then calls the constructor directly, failing when time is absent or null. toJson
 * writes both keys, with description passed on even when it is null.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShowResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("description",
        "time")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "description")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(),
        "time")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ShowResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ShowResponse {
        var description: String? = null
        // Nullable here only so that a time not yet seen can be told apart from one that was read.
        var time: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    val tmp = longAdapter.fromJson(reader)
                    if (tmp == null) {
                        // An explicit JSON null for time is reported as an unexpected null,
                        // separately from a missing key.
                        throw Util.unexpectedNull("time", "time", reader)
                    } else {
                        time = tmp
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-time error is raised only after the whole object has been consumed; a
        // missing description simply stays null.
        return ShowResponse(description = description, time =
                time ?: throw Util.missingProperty("time", "time", reader))
    }

    override fun toJson(writer: JsonWriter, value: ShowResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("time")
        // time is a non-null Long, so this always writes a number.
        longAdapter.toJson(writer, value.time)
        writer.endObject()
    }
}
