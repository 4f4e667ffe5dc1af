/*
 * Reads and writes ResponseWrapper.TalsalorError as a JSON object with optional code and value
 * keys. Each key read clears one bit of a mask. When both keys were seen, the plain constructor is
 * called. Otherwise the constructor that applies Kotlin default arguments is found by reflection,
 * cached, and given the mask so that absent keys take their defaults.
 */
package com.talsalor.app.base.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.talsalor.app.base.network.ErrorResponse
import java.lang.reflect.Constructor

internal class ResponseWrapper_TalsalorErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResponseWrapper.TalsalorError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    private val nullableErrorResponseAdapter: JsonAdapter<ErrorResponse?> =
            moshi.adapter(ErrorResponse::class.java, emptySet(), "value")

    /**
     * Looked up on first need and reused after; volatile so that a reference stored by one thread
     * is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseWrapper.TalsalorError>? = null

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("ResponseWrapper.TalsalorError").append(')') }

    override fun fromJson(reader: JsonReader): ResponseWrapper.TalsalorError {
        var code: Int? = null
        var value_: ErrorResponse? = null
        // All bits set means no key has been seen yet; bit 0 tracks code and bit 1 tracks value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableIntAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, since an explicit null still
                    // counts as given.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    value_ = nullableErrorResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both keys leaves 0xfffffffc. With only code present the mask is 0xfffffffe, so
        // the reflective path runs and bit 1 tells the constructor to use value's default.
        if (mask0 == 0xfffffffc.toInt()) {
            return ResponseWrapper.TalsalorError(
                code = code,
                value = value_
            )
        } else {
            val localConstructor: Constructor<ResponseWrapper.TalsalorError> =
                this.constructorRef ?:
                    ResponseWrapper.TalsalorError::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        ErrorResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that the default-argument constructor
            // requires.
            return localConstructor.newInstance(
                code,
                value_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseWrapper.TalsalorError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("value")
        nullableErrorResponseAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
