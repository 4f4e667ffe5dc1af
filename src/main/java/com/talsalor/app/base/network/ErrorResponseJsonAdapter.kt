/*
 * Converts an ErrorResponse to and from a JSON object with a single "error" field, handing the
 * nested value to the Moshi adapter for Error. Reading tolerates extra fields but throws when
 * "error" is missing or explicitly null. Writing throws on a null ErrorResponse unless the adapter
 * is wrapped with nullSafe().
 */
package com.talsalor.app.base.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
	moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("error")
	private val errorAdapter: JsonAdapter<Error> = moshi.adapter(Error::class.java, setOf(), "error")
	override fun toString(): String = buildString(35) {
		append("GeneratedJsonAdapter(")
		append("ErrorResponse")
		append(')')
	}

	override fun fromJson(reader: JsonReader): ErrorResponse {
		var error: Error? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns 0 for "error", the only entry in options, and -1 for any other
			// name, which is then skipped together with its value.
			when (reader.selectName(options)) {
				0 -> {
					error = errorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error",
				            "error", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// If "error" appears twice, the later value wins; if it never appears, error is still null
		// here and missingProperty throws.
		return ErrorResponse(
			error = error ?: throw Util.missingProperty("error", "error", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("error")
		errorAdapter.toJson(writer, value_.error)
		writer.endObject()
	}
}
