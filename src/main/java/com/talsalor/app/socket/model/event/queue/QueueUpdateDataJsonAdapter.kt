/*
 * Converts QueueUpdateData to and from JSON with Moshi's streaming reader and writer, handing the
 * nested queue object to a QueueResponse adapter taken from the given Moshi instance. Reading
 * demands a non-null "queue" member, and writing emits only that one member.
 */
package com.talsalor.app.socket.model.event.queue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.talsalor.app.station.model.response.QueueResponse

class QueueUpdateDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QueueUpdateData>() {
  /**
   * With this prebuilt list, selectName returns 0 for "queue" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queue")

  private val queueResponseAdapter: JsonAdapter<QueueResponse> =
      moshi.adapter<QueueResponse>(QueueResponse::class.java, emptySet(), "queueResponse")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("QueueUpdateData").append(')')
  }

  override fun fromJson(reader: JsonReader): QueueUpdateData {
    var queueResponse: QueueResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "queue" throws, and if the key appears twice the later value
        // wins.
        0 -> queueResponse = queueResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("queueResponse", "queue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown members are skipped whole, so extra fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload with no "queue" member throws rather than producing an object.
    return QueueUpdateData(
        queueResponse = queueResponse ?: throw Util.missingProperty("queueResponse", "queue",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QueueUpdateData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queue")
    queueResponseAdapter.toJson(writer, value.queueResponse)
    writer.endObject()
  }
}
