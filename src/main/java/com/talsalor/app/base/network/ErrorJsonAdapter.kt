/*
 * Reads and writes Error as a JSON object with six snake_case keys, using one nullable String
 * adapter for every value. fromJson records in a bitmask which keys appeared. When all six were
 * present it calls the normal constructor; otherwise it calls the defaults-aware constructor
 * through reflection and caches that constructor in a volatile field. toJson rejects null and
 * writes all six keys in a fixed order.
 */
package com.talsalor.app.base.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "title",
      "detail", "end_user_title", "end_user_message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<Error>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')') }

  override fun fromJson(reader: JsonReader): Error {
    var status: String? = null
    var code: String? = null
    var title: String? = null
    var detail: String? = null
    var end_user_title: String? = null
    var end_user_message: String? = null
    // All 32 bits start set, and each key read clears its own bit, from bit 0 for status up to bit
    // 5 for end_user_message. A bit that is still set means that field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          code = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        3 -> {
          detail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffff7).toInt()
        }
        4 -> {
          end_user_title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffef).toInt()
        }
        5 -> {
          end_user_message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0xffffffdf).toInt()
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields in the body do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if all six keys are present, bits 0–5 are cleared, leaving 0xffffffc0, so the plain
    // constructor is used. If only code is missing, bit 1 stays set and the reflective path runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      Error(
          status = status,
          code = code,
          title = title,
          detail = detail,
          endUserTitle = end_user_title,
          endUserMessage = end_user_message
      )
    } else {
      // Looked up once and cached; concurrent first calls may each look it up, but they all find
      // the same constructor.
      val localConstructor: Constructor<Error> = this.constructorRef ?:
          Error::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with their declared defaults,
      // and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          status,
          code,
          title,
          detail,
          end_user_title,
          end_user_message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("end_user_title")
    nullableStringAdapter.toJson(writer, value_.endUserTitle)
    writer.name("end_user_message")
    nullableStringAdapter.toJson(writer, value_.endUserMessage)
    writer.endObject()
  }
}
