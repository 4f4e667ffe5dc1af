/*
 * Reads and writes ResponseWrapper.Success as a JSON object whose single "value" key holds the
 * payload. The payload itself goes through a Moshi adapter chosen from the type argument.
 */
package com.talsalor.app.base.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

internal class ResponseWrapper_SuccessJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) :
    JsonAdapter<ResponseWrapper.Success<T>>() {
    init {
        // Success has one type parameter, so the caller must pass exactly one type argument.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "value")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ResponseWrapper.Success").append(')') }

    /**
     * The value key is required: an explicit null throws unexpectedNull and an absent key throws
     * missingProperty. For T = Int, {"value": 5, "extra": 1} yields Success(5), and the unknown
     * key is skipped.
     */
    override fun fromJson(reader: JsonReader): ResponseWrapper.Success<T>? {
        var value_: T? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value_ = tNullableAnyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the value key is repeated, the last one read is kept.
        return ResponseWrapper.Success<T>(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResponseWrapper.Success<T>?) {
        // Null wrappers are rejected; wrapping the adapter in nullSafe() is how callers allow
        // them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        tNullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
