/*
 * Converts ChatPaginatedResponse to and from a JSON object with a single "chats" key. The nested
 * page is handed to a Moshi adapter for PaginatedResponse<ChatResponse>. fromJson keeps the last
 * "chats" value it sees and throws if that value is null or absent. toJson writes the same single
 * key back.
 */
package com.talsalor.app.chat.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.talsalor.app.shared.model.response.PaginatedResponse

class ChatPaginatedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatPaginatedResponse>() {
    /**
     * With Options, selectName returns an index (0 for "chats") instead of comparing strings by
     * hand.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chats")

    /**
     * The parameterized type keeps ChatResponse as the element type, so Moshi builds an adapter
     * for the whole generic page rather than a raw PaginatedResponse.
     */
    private val paginatedResponseOfChatResponseAdapter:
            JsonAdapter<PaginatedResponse<ChatResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                PaginatedResponse::class.java,
                ChatResponse::class.java
            ),
            emptySet(), "chats"
        )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ChatPaginatedResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatPaginatedResponse {
        var chats: PaginatedResponse<ChatResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chats = paginatedResponseOfChatResponseAdapter.fromJson(reader)
                    // A JSON null fails here, because the constructor's chats parameter is
                    // non-null.
                    if (chats == null) {
                        throw Util.unexpectedNull(
                            "chats", "chats",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown keys come back as -1 and are skipped together with their values, so
                    // extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no "chats" key, chats is still null and missingProperty throws.
        return ChatPaginatedResponse(
            chats = chats ?: throw Util.missingProperty("chats", "chats", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatPaginatedResponse?) {
        // The adapter does not accept null itself; callers that need null must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chats")
        paginatedResponseOfChatResponseAdapter.toJson(writer, value.chats)
        writer.endObject()
    }
}
