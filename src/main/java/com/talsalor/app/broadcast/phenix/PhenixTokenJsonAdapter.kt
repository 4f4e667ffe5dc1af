/*
 * Reads and writes PhenixToken with Moshi, mapping the JSON names authenticationToken and
 * expires_at to token and expiration. fromJson walks the object once and builds the token only
 * after endObject. toJson writes both fields in that same order. One string adapter handles both
 * fields.
 */
package com.talsalor.app.broadcast.phenix

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PhenixTokenJsonAdapter(moshi: Moshi) : JsonAdapter<PhenixToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("authenticationToken",
      "expires_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun toString(): String =
      "GeneratedJsonAdapter(" + "PhenixToken" + ")"

  override fun fromJson(reader: JsonReader): PhenixToken {
    var token: String? = null
    var expiration: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, 0 or 1, and -1 for any other name, whose
      // name and value are then skipped.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "authenticationToken", reader)
        1 -> expiration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiration",
            "expires_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null and throws missingProperty. An explicit
    // JSON null has already thrown unexpectedNull. A repeated key keeps its last value.
    return PhenixToken(
        token = token ?: throw Util.missingProperty("token", "authenticationToken", reader),
        expiration = expiration ?: throw Util.missingProperty("expiration", "expires_at", reader)
    )
  }

  /**
   * A null value always throws, so nullable writes need the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: PhenixToken?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("authenticationToken")
    stringAdapter.toJson(writer, value.token)
    writer.name("expires_at")
    stringAdapter.toJson(writer, value.expiration)
    writer.endObject()
  }
}
