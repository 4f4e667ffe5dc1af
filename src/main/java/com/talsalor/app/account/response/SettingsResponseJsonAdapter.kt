/*
 * Reads and writes SettingsResponse as JSON with Moshi, handing the single boolean field to a
 * nullable Boolean adapter. fromJson records in a bit mask whether the field was present. It then
 * builds the object either through the plain constructor or through Kotlin's defaults constructor,
 * which it looks up once by reflection and caches.
 */
package com.talsalor.app.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channel_members_visible")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "channelMembersVisible")

    @Volatile
    private var constructorRef: Constructor<SettingsResponse>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SettingsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SettingsResponse {
        var channelMembersVisible: Boolean? = null
        // Every set bit means the parameter should take its default; clearing bit 0 records that
        // channel_members_visible was read, even when its value was null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channelMembersVisible = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"channel_members_visible": true} leaves mask0 at 0xfffffffe and takes this
        // direct path, while {} keeps -1, so the defaults constructor fills in the parameter's
        // default.
        return if (mask0 == 0xfffffffe.toInt()) {
            SettingsResponse(
                    channelMembersVisible = channelMembersVisible
            )
        } else {
            // Concurrent first calls may each look up the constructor; the volatile field only
            // makes the cached reference visible to other threads.
            val localConstructor = constructorRef ?:
                    SettingsResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ constructorRef = it }
            localConstructor.newInstance(
                    channelMembersVisible,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel_members_visible")
        nullableBooleanAdapter.toJson(writer, value_.channelMembersVisible)
        writer.endObject()
    }
}
