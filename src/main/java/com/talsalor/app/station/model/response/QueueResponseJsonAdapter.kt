/*
 * Converts QueueResponse objects to and from JSON objects with Moshi. Most keys are snake_case,
 * such as start_time and queue_tracks, while queueTracksLimit and queueTracksDiscover keep
 * camelCase. fromJson reads the keys in any order and records in a bitmask which of the eight keys
 * appeared. If all eight appeared, it calls the primary constructor directly; otherwise it uses a
 * cached reflective constructor that applies QueueResponse's own defaults for the absent ones.
 * toJson writes all eight keys in a fixed order, and both directions use the same delegate
 * adapters, which are resolved once from the Moshi instance.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueueResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QueueResponse>() {

    /**
     * selectName returns the position of a key in this list, and position i matches bit i of mask0
     * in fromJson, so reordering these names means changing every bit constant.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "start_time",
        "is_paused",
        "pause_start",
        "type",
        "queue_tracks",
        "queueTracksLimit",
        "queueTracksDiscover"
    )

    /**
     * One Long? adapter is shared by id, start_time and pause_start.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * This adapter is for the non-null Boolean type; fromJson still checks its result for null and
     * turns a null into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isPaused"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val nullableListOfQueueTrackResponseAdapter: JsonAdapter<List<QueueTrackResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, QueueTrackResponse::class.java),
            emptySet(),
            "queueTracks"
        )

    @Volatile
    private var constructorRef: Constructor<QueueResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("QueueResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): QueueResponse {
        // Starts as all ones, and each key found clears its bit; if only id and is_paused appear,
        // bits 0 and 2 are cleared, giving 0xfffffffa.
        var mask0 = -1
        var id: Long? = null
        var startTime: Long? = null
        // When is_paused is absent, bit 2 stays set, so this false is only a placeholder and the
        // constructor substitutes the class default.
        var isPaused: Boolean? = false
        var pauseStart: Long? = null
        var type: String? = null
        var queueTracks: List<QueueTrackResponse>? = null
        var queueTracksLimit: List<QueueTrackResponse>? = null
        var queueTracksDiscover: List<QueueTrackResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // replaces any default; a repeated key simply overwrites the earlier value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    val tmp = booleanAdapter.fromJson(reader)
                    if (tmp == null) {
                        // A JSON null for is_paused is rejected rather than defaulted, and the
                        // error names both the Kotlin property and the JSON key.
                        throw Util.unexpectedNull(
                            "isPaused",
                            "is_paused",
                            reader
                        )
                    } else {
                        isPaused = tmp
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    pauseStart = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    queueTracks = nullableListOfQueueTrackResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    queueTracksLimit = nullableListOfQueueTrackResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    queueTracksDiscover = nullableListOfQueueTrackResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // An unknown key is skipped together with its value, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -1 with bits 0 to 7 cleared, meaning every one of the eight keys appeared,
        // so no default is needed and the primary constructor is called directly.
        return if (mask0 == 0xffffff00.toInt()) {
            QueueResponse(
                id = id,
                startTime = startTime,
                isPaused = isPaused!!,
                pauseStart = pauseStart,
                type = type,
                queueTracks = queueTracks,
                queueTracksLimit = queueTracksLimit,
                queueTracksDiscover = queueTracksDiscover
            )
        } else {
            // This lookup finds the extra constructor Kotlin generates for parameters with default
            // values, which takes an Int mask and a marker after the real arguments; any bit still
            // set in the mask selects that parameter's default.
            val localConstructor = this.constructorRef ?: QueueResponse::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Long::class.javaObjectType,
                Boolean::class.java,
                Long::class.javaObjectType,
                String::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // The arguments must follow the parameter types listed above; mask0 fills the Int slot
            // and null fills the marker slot.
            val result: QueueResponse = localConstructor.newInstance(
                id,
                startTime,
                isPaused,
                pauseStart,
                type,
                queueTracks,
                queueTracksLimit,
                queueTracksDiscover,
                mask0,
                null
            )

            result
        }
    }

    override fun toJson(writer: JsonWriter, value: QueueResponse?) {
        if (value == null) {
            // Null values are refused here; a nullSafe wrapper is needed to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)

        writer.name("start_time")
        nullableLongAdapter.toJson(writer, value.startTime)

        writer.name("is_paused")
        booleanAdapter.toJson(writer, value.isPaused)

        writer.name("pause_start")
        nullableLongAdapter.toJson(writer, value.pauseStart)

        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)

        writer.name("queue_tracks")
        // queueTracks is written under the key queue_tracks, matching the name fromJson reads.
        nullableListOfQueueTrackResponseAdapter.toJson(writer, value.queueTracks)

        writer.name("queueTracksLimit")
        nullableListOfQueueTrackResponseAdapter.toJson(writer, value.queueTracksLimit)

        writer.name("queueTracksDiscover")
        nullableListOfQueueTrackResponseAdapter.toJson(writer, value.queueTracksDiscover)
        writer.endObject()
    }
}
