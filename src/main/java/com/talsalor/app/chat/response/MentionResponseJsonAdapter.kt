/*
 * Converts MentionResponse to and from a JSON object with the keys id, type, handle and thumbnail
 * for Moshi. Reading matches each name against a fixed option table and fills local variables, so
 * keys may come in any order. Missing keys stay null and unknown keys are skipped. Writing emits
 * the four names in a fixed order, and the JSON key handle maps to the accountName property in
 * both directions.
 */
package com.talsalor.app.chat.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MentionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MentionResponse>() {
  /**
   * The indices 0 to 3 of these names are the branch values in fromJson, so reordering this list
   * changes which property each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "handle",
      "thumbnail")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  /**
   * This one adapter is shared by the type, handle and thumbnail fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MentionResponse").append(')') }

  override fun fromJson(reader: JsonReader): MentionResponse {
    var id: Long? = null
    var type: String? = null
    var mention: String? = null
    var thumbnail: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for names outside options; for example {"handle":"x","extra":1} sets
      // mention to "x" and skips extra.
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> mention = nullableStringAdapter.fromJson(reader)
        3 -> thumbnail = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property of the result may be null, because absent keys leave their variable unset.
    return MentionResponse(
        id = id,
        type = type,
        accountName = mention,
        thumbnail = thumbnail
    )
  }

  override fun toJson(writer: JsonWriter, value: MentionResponse?) {
    if (value == null) {
      // This adapter does not accept a null value on write.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("handle")
    nullableStringAdapter.toJson(writer, value.accountName)
    writer.name("thumbnail")
    nullableStringAdapter.toJson(writer, value.thumbnail)
    writer.endObject()
  }
}
