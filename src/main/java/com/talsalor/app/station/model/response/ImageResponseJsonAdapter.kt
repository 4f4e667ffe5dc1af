/*
 * Reads and writes ImageResponse as a JSON object with five keys. fromJson tracks in a bit mask
 * which defaulted fields appeared. If all three appeared it calls the plain constructor; otherwise
 * it calls the defaults constructor, which is looked up once by reflection and cached in
 * constructorRef. toJson writes all five keys.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageResponse>() {
    /**
     * Key order fixes the indices selectName returns, which the when branches match; reordering it
     * would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "type", "color_palette", "accent_color")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "colorPalette"
    )

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("ImageResponse").append(')') }

    override fun fromJson(reader: JsonReader): ImageResponse? {
        var id: Long? = null
        var url: String? = null
        var type: String? = null
        var colorPalette: List<String>? = null
        var accentColor: String? = null
        // All bits start set; clearing bit 2, 3 or 4 marks type, colorPalette or accentColor as
        // seen, so with all three the mask is 0xffffffff minus 0x1c, that is 0xffffffe3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    colorPalette = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    accentColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // An unknown key gives -1; its name and value are skipped so extra fields
                    // don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter that has a default value was present in the JSON
        if (mask0 == 0xffffffe3.toInt()) {
            // A key sent as explicit null still counts as present, so a null color_palette stays
            // null rather than becoming the empty-list default.
            return ImageResponse(
                id = id,
                url = url,
                type = type,
                colorPalette = colorPalette,
                accentColor = accentColor
            )
        } else {
            // The synthetic constructor takes the five fields, then the mask and a marker; each
            // set bit makes it use that parameter's declared default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ImageResponse> = constructorRef ?: ImageResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java, List::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // For example, a missing colorPalette leaves bit 3 set, so the local null is ignored
            // and emptyList() is used.
            return localConstructor.newInstance(id, url, type, colorPalette, accentColor, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ImageResponse?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("color_palette")
        nullableListOfStringAdapter.toJson(writer, value.colorPalette)
        writer.name("accent_color")
        nullableStringAdapter.toJson(writer, value.accentColor)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others; concurrent first calls
     * only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ImageResponse>? = null
}
