/*
 * Converts BroadcastResponse to and from JSON with Moshi by handing each property to a child
 * adapter built once in the constructor. Reading matches each key against a fixed name table by
 * index, fills local variables and builds the response after the object closes. Writing emits all
 * eight keys in a fixed order.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BroadcastResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BroadcastResponse>() {
    /**
     * selectName returns a name's position in this list, so "id" is 0 and "stream_id" is 7; the
     * when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "station_id", "mode",
        "broadcasters", "music", "recording", "voice_provider", "stream_id")

    /**
     * The boxed java.lang.Long type lets the adapter return null; one adapter serves both id and
     * station_id, and the last argument names the field for error messages.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "mode")

    private val nullableListOfBroadcasterResponseAdapter: JsonAdapter<List<BroadcasterResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BroadcasterResponse::class.java),
        emptySet(), "broadcasters")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasMusic")

    private val nullableVoiceProviderResponseAdapter: JsonAdapter<VoiceProviderResponse?> =
        moshi.adapter(VoiceProviderResponse::class.java, emptySet(), "voiceProvider")

    /**
     * Capacity 39 is the exact length of GeneratedJsonAdapter(BroadcastResponse): 21 + 17 + 1
     * characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BroadcastResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BroadcastResponse {
        // Each property starts as null, so a key absent from the JSON leaves that property null.
        var id: Long? = null
        var stationId: Long? = null
        var mode: String? = null
        var broadcasters: List<BroadcasterResponse>? = null
        var hasMusic: Boolean? = null
        var isRecording: Boolean? = null
        var voiceProvider: VoiceProviderResponse? = null
        var streamId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read each time and the last value wins, so {"id":5,"id":7} yields
            // id 7.
            when (reader.selectName(this.options)) {
                0 -> id = this.nullableLongAdapter.fromJson(reader)
                1 -> stationId = this.nullableLongAdapter.fromJson(reader)
                2 -> mode = this.nullableStringAdapter.fromJson(reader)
                3 -> broadcasters = this.nullableListOfBroadcasterResponseAdapter.fromJson(reader)
                4 -> hasMusic = this.nullableBooleanAdapter.fromJson(reader)
                5 -> isRecording = this.nullableBooleanAdapter.fromJson(reader)
                6 -> voiceProvider = this.nullableVoiceProviderResponseAdapter.fromJson(reader)
                7 -> streamId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so both skips are needed and
                    // unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BroadcastResponse(
            id = id,
            stationId = stationId,
            mode = mode,
            broadcasters = broadcasters,
            hasMusic = hasMusic,
            isRecording = isRecording,
            voiceProvider = voiceProvider,
            streamId = streamId
        )
    }

    override fun toJson(writer: JsonWriter, value: BroadcastResponse?) {
        // Unlike fromJson, a null value is refused here, so writing null needs the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property goes to its child adapter even when null, in constructor order.
        writer.beginObject()
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value.id)
        writer.name("station_id")
        this.nullableLongAdapter.toJson(writer, value.stationId)
        writer.name("mode")
        this.nullableStringAdapter.toJson(writer, value.mode)
        writer.name("broadcasters")
        this.nullableListOfBroadcasterResponseAdapter.toJson(writer, value.broadcasters)
        writer.name("music")
        this.nullableBooleanAdapter.toJson(writer, value.hasMusic)
        writer.name("recording")
        this.nullableBooleanAdapter.toJson(writer, value.isRecording)
        writer.name("voice_provider")
        this.nullableVoiceProviderResponseAdapter.toJson(writer, value.voiceProvider)
        writer.name("stream_id")
        this.nullableStringAdapter.toJson(writer, value.streamId)
        writer.endObject()
    }
}
