/*
 * Converts ChatMessagesReceivedResponse to and from JSON with Moshi's streaming reader and writer.
 * The chats list and the nullable int each go through an adapter that is looked up once from the
 * given Moshi at construction.
 */
package com.talsalor.app.socket.model.event.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.talsalor.app.chat.response.ChatResponse

class ChatMessagesReceivedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChatMessagesReceivedResponse>() {
    /**
     * selectName returns 0 for "chats", 1 for "batch_duration" and -1 for any other name, and the
     * when branches depend on this order.
     */
    private val options = JsonReader.Options.of("chats", "batch_duration")
    private val listOfChatResponseAdapter = moshi.adapter<List<ChatResponse>>(Types.newParameterizedType(List::class.java, ChatResponse::class.java), emptySet(), "chats")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "batchDuration")

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("ChatMessagesReceivedResponse").append(')') }

    override fun fromJson(reader: JsonReader): ChatMessagesReceivedResponse {
        var chats: List<ChatResponse>? = null
        var batchDuration: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for chats throws here, while a missing chats key throws after
                // the loop.
                0 -> chats = listOfChatResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chats", "chats", reader)
                // A missing or null batch_duration leaves batchDuration null.
                1 -> batchDuration = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped together with their values so the reader stays in
                    // step. For example, {"chats":[],"x":1} gives an empty list and a null
                    // duration.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChatMessagesReceivedResponse(
            chats = chats ?: throw Util.missingProperty("chats", "chats", reader),
            batchDuration = batchDuration,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChatMessagesReceivedResponse?) {
        // Both names are written in a fixed order. Whether a null batch duration appears in the
        // output depends on the writer's null setting.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("chats")
        listOfChatResponseAdapter.toJson(writer, value_.chats)
        writer.name("batch_duration")
        nullableIntAdapter.toJson(writer, value_.batchDuration)
        writer.endObject()
    }
}
