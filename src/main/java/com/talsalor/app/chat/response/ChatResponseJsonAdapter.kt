/*
 * Converts ChatResponse to and from JSON by mapping each snake_case key to a constructor
 * parameter. fromJson reads the keys in any order into local variables and records in a bitmask
 * which defaultable fields were present. Kotlin's default values then fill in the fields that were
 * missing. When every defaultable field was present, fromJson calls the normal constructor.
 * Otherwise it uses the synthetic defaults constructor, found by reflection and cached. toJson
 * writes all ten keys in a fixed order.
 */
package com.talsalor.app.chat.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.talsalor.app.gif.model.AttachmentsResponse
import com.talsalor.app.shared.response.AccountResponse
import java.lang.reflect.Constructor

class ChatResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatResponse>() {
    /**
     * Each option's index is the case label in fromJson and also the parameter position in
     * ChatResponse.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "station_id", "text", "text_with_xml",
        "chat_time", "account", "mentions", "active_stream_days",
        "attachments", "boost_chat"
    )

    /**
     * This one Long adapter serves id, station_id, chat_time and active_stream_days. The name
     * argument only labels error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType, emptySet(),
            "id"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "text"
        )

    private val nullableAccountResponseAdapter: JsonAdapter<AccountResponse?> =
        moshi.adapter(
            AccountResponse::class.java, emptySet(),
            "account"
        )

    private val nullableListOfMentionResponseAdapter:
            JsonAdapter<List<MentionResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MentionResponse::class.java
            ),
            emptySet(), "mentions"
        )

    private val nullableAttachmentsResponseAdapter:
            JsonAdapter<AttachmentsResponse?> =
        moshi.adapter(
            AttachmentsResponse::class.java,
            emptySet(), "attachments"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "boostChat"
        )

    @Volatile
    private var constructorRef: Constructor<ChatResponse>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ChatResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatResponse {
        var id: Long? = null
        var stationId: Long? = null
        var text: String? = null
        var textWithXml: String? = null
        var time: Long? = null
        var account: AccountResponse? = null
        var mentions: List<MentionResponse>? = null
        var activeStreamDays: Long? = null
        var attachments: AttachmentsResponse? = null
        var boostChat: Boolean? = null
        // A cleared bit marks a defaultable parameter that was read from JSON
        var mask = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value. A JSON null just leaves the
                // nullable field null.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> stationId = nullableLongAdapter.fromJson(reader)
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // Bit numbers follow parameter positions: text is parameter 2, so it clears
                    // bit 2. id, stationId and time have no defaults and never touch the mask.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    textWithXml = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> time = nullableLongAdapter.fromJson(reader)
                5 -> {
                    account = nullableAccountResponseAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    mentions = nullableListOfMentionResponseAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    activeStreamDays = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    attachments = nullableAttachmentsResponseAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    // Bit 9 is cleared even when the value is null, so an explicit null is kept
                    // and does not become the default false.
                    boostChat = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFDFF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The seven defaultable bits (2, 3, 5, 6, 7, 8, 9) add up to 0x3EC, and clearing them from
        // all ones gives 0xFFFFFC13. For example, JSON missing "boost_chat" leaves bit 9 set,
        // giving 0xFFFFFE13, which takes the reflective path.
        if (mask == 0xFFFFFC13.toInt()) {
            return ChatResponse(
                id = id, stationId = stationId, text = text, textWithXml = textWithXml,
                time = time, account = account, mentions = mentions,
                activeStreamDays = activeStreamDays,
                attachments = attachments, boostChat = boostChat
            )
        }
        // The Kotlin-generated defaults constructor takes the ten values, then the int mask, then
        // a marker parameter. It applies the default for each parameter whose bit is still set.
        val localConstructor: Constructor<ChatResponse> = this.constructorRef ?:
        ChatResponse::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,Long::class.javaObjectType,String::class.java,
            String::class.java,Long::class.javaObjectType,AccountResponse::class.java,
            List::class.java,Long::class.javaObjectType,AttachmentsResponse::class.java,
            Boolean::class.javaObjectType,Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the marker slot; only the mask controls which defaults are used.
        return localConstructor.newInstance(
            id, stationId, text, textWithXml, time, account, mentions, activeStreamDays,
            attachments, boostChat, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: ChatResponse?) {
        // Writing a null ChatResponse needs a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the writer too; the writer's serializeNulls setting decides
        // whether they appear in the output.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("station_id")
        nullableLongAdapter.toJson(writer, value.stationId)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("text_with_xml")
        nullableStringAdapter.toJson(writer, value.textWithXml)
        writer.name("chat_time")
        nullableLongAdapter.toJson(writer, value.time)
        writer.name("account")
        nullableAccountResponseAdapter.toJson(writer, value.account)
        writer.name("mentions")
        nullableListOfMentionResponseAdapter.toJson(writer, value.mentions)
        writer.name("active_stream_days")
        nullableLongAdapter.toJson(writer, value.activeStreamDays)
        writer.name("attachments")
        nullableAttachmentsResponseAdapter.toJson(writer, value.attachments)
        writer.name("boost_chat")
        nullableBooleanAdapter.toJson(writer, value.boostChat)
        writer.endObject()
    }
}
