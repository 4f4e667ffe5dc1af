/*
 * Converts BroadcastUpdateData to and from a JSON object with the one key "broadcaster", and hands
 * that value to Moshi's BroadcasterResponse adapter. Reading loops over the object's names and
 * matches each against a prebuilt options table. It fails if the broadcaster is null or absent.
 * Writing refuses a null value.
 */
package com.talsalor.app.socket.model.event.broadcast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.talsalor.app.station.model.response.BroadcasterResponse

class BroadcastUpdateDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BroadcastUpdateData>() {
  /**
   * selectName returns index 0 for "broadcaster" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("broadcaster")

  private val broadcasterResponseAdapter: JsonAdapter<BroadcasterResponse> =
      moshi.adapter(BroadcasterResponse::class.java, emptySet(), "broadcasterResponse")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BroadcastUpdateData").append(')') }

  override fun fromJson(reader: JsonReader): BroadcastUpdateData {
    var broadcasterResponse: BroadcasterResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here. A key that never appears fails after the loop instead.
        0 -> broadcasterResponse = broadcasterResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("broadcasterResponse", "broadcaster", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "broadcaster" appears twice, the last value wins.
    return BroadcastUpdateData(
        broadcasterResponse = broadcasterResponse ?:
            throw Util.missingProperty("broadcasterResponse", "broadcaster", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BroadcastUpdateData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("broadcaster")
    broadcasterResponseAdapter.toJson(writer, value_.broadcasterResponse)
    writer.endObject()
  }
}
