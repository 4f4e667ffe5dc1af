/*
 * Reads and writes QueueTrackResponse JSON objects, using one Moshi delegate adapter per field
 * type. fromJson tracks in mask0 only the three parameters that have defaults: repeat, generated
 * and type. id and track have no defaults, so they are only stored, and null is passed when they
 * are missing. When all three defaulted keys appear, the constructor is called directly; otherwise
 * the cached reflective defaults constructor fills the gaps. toJson always emits all five keys.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueueTrackResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QueueTrackResponse>() {

    /**
     * Keys map to indices 0 to 4 in this order, and each defaulted field clears the bit equal to
     * its index: repeat clears bit 1, generated bit 2 and type bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "repeat",
        "generated",
        "type",
        "track")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(),
        "id")

    /**
     * Shared by repeat and generated.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(),
        "repeat")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "type")

    private val nullableTrackResponseAdapter: JsonAdapter<TrackResponse?> =
        moshi.adapter(TrackResponse::class.java,
        emptySet(),
        "track")

    /**
     * The constructor is looked up once and reused; a race between threads only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<QueueTrackResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("QueueTrackResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): QueueTrackResponse {
        var mask0 = -1
        var id: Long? = null
        var repeat: Boolean? = null
        var generated: Boolean? = null
        var type: String? = null
        var track: TrackResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // No mask bit is cleared because id has no default, so a missing id and a JSON
                    // null both end up as null.
                    id = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    repeat = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    generated = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // Like id, track has no default and leaves mask0 unchanged.
                4 -> track = nullableTrackResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1 to 3 cleared, so it matches only when repeat, generated and
        // type all appeared; the other bits never change.
        return if (mask0 == 0xfffffff1.toInt()) {
            QueueTrackResponse(
                id = id,
                repeat = repeat,
                generated = generated,
                type = type,
                track = track
            )
        } else {
            // If only type is missing, mask0 is 0xfffffff9, so bit 3 stays set and the defaults
            // constructor gives type its default.
            val localConstructor = this.constructorRef ?:
            QueueTrackResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                TrackResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Five values, then the mask, then null for the marker, in the same order as the
            // parameter types above.
            val result: QueueTrackResponse = localConstructor.newInstance(id,
                repeat,
                generated,
                type,
                track,
                mask0,
                null)

            result
        }
    }

    override fun toJson(writer: JsonWriter, value: QueueTrackResponse?) {
        if (value == null) {
            // Null values are refused here; wrapping in nullSafe handles them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)

        writer.name("repeat")
        nullableBooleanAdapter.toJson(writer, value.repeat)

        writer.name("generated")
        nullableBooleanAdapter.toJson(writer, value.generated)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("track")
        nullableTrackResponseAdapter.toJson(writer, value.track)
        writer.endObject()
    }
}
