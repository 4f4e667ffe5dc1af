/*
 * Converts SpotifyTrackResponse to and from JSON by hand with Moshi's streaming reader and writer.
 * The adapters for each field are fetched from the Moshi instance once, at construction, and
 * reused on every call. fromJson matches incoming keys against a fixed options table, collects
 * their values into locals, and builds the object after the closing brace. toJson writes all ten
 * keys in a fixed order under their JSON names.
 */
package com.talsalor.app.spotify.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SpotifyTrackResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SpotifyTrackResponse>() {
    /**
     * selectName returns the index of the matched key in this list, so the when branches 0 to 9 in
     * fromJson must follow this order. Inserting a key in the middle would shift every later
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "duration_ms",
            "artists",
            "album",
            "isrc",
            "uri",
            "external_ids",
            "is_playable",
            "linked_from",
        )

    /**
     * One String adapter is shared by id, name, isrc and uri.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType asks for the boxed Long, so a JSON null can map to null instead of a
     * primitive long; the Boolean adapter does the same.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "duration")
    /**
     * newParameterizedType builds List<SpotifyArtist> as a runtime Type, because List::class.java
     * alone carries no element type.
     */
    private val nullableListOfSpotifyArtistAdapter: JsonAdapter<List<SpotifyArtist>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SpotifyArtist::class.java),
            emptySet(),
            "artists",
        )
    private val nullableSpotifyAlbumAdapter: JsonAdapter<SpotifyAlbum?> =
        moshi.adapter(SpotifyAlbum::class.java, emptySet(), "album")
    private val nullableSpotifyExternalAdapter: JsonAdapter<SpotifyExternal?> =
        moshi.adapter(SpotifyExternal::class.java, emptySet(), "externalIds")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPlayable")
    private val nullableLinkedFromAdapter: JsonAdapter<LinkedFrom?> =
        moshi.adapter(LinkedFrom::class.java, emptySet(), "linkedFrom")

    override fun toString(): String =
        buildString(
            capacity =
                StringBuilder("GeneratedJsonAdapter").length + "(SpotifyTrackResponse)".length,
        ) {
            append("GeneratedJsonAdapter").append("(SpotifyTrackResponse)")
        }

    /**
     * Any key absent from the input leaves its local at null, so every field of the result may be
     * null; if a key appears twice, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): SpotifyTrackResponse? {
        var id: String? = null
        var name: String? = null
        var duration: Long? = null
        var artists: List<SpotifyArtist>? = null
        var album: SpotifyAlbum? = null
        var isrc: String? = null
        var uri: String? = null
        var externalIds: SpotifyExternal? = null
        var isPlayable: Boolean? = null
        var linkedFrom: LinkedFrom? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> duration = nullableLongAdapter.fromJson(reader)
                3 -> artists = nullableListOfSpotifyArtistAdapter.fromJson(reader)
                4 -> album = nullableSpotifyAlbumAdapter.fromJson(reader)
                5 -> isrc = nullableStringAdapter.fromJson(reader)
                6 -> uri = nullableStringAdapter.fromJson(reader)
                7 -> externalIds = nullableSpotifyExternalAdapter.fromJson(reader)
                8 -> isPlayable = nullableBooleanAdapter.fromJson(reader)
                9 -> linkedFrom = nullableLinkedFromAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key yields -1. Both its name and its value must be skipped so
                    // that the reader stays aligned for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object can
        // continue from the right place.
        reader.endObject()
        return SpotifyTrackResponse(
            id = id,
            name = name,
            duration = duration,
            artists = artists,
            album = album,
            isrc = isrc,
            uri = uri,
            externalIds = externalIds,
            isPlayable = isPlayable,
            linkedFrom = linkedFrom,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        `value_`: SpotifyTrackResponse?,
    ) {
        // Null is refused here; JsonAdapter's nullSafe() wrapper handles null before this method
        // is reached.
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the options order under their JSON names, so duration, for example,
        // goes out as duration_ms.
        writer.name("id")
        nullableStringAdapter.toJson(writer, `value_`.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, `value_`.name)

        writer.name("duration_ms")
        nullableLongAdapter.toJson(writer, `value_`.duration)

        writer.name("artists")
        nullableListOfSpotifyArtistAdapter.toJson(writer, `value_`.artists)

        writer.name("album")
        nullableSpotifyAlbumAdapter.toJson(writer, `value_`.album)

        writer.name("isrc")
        nullableStringAdapter.toJson(writer, `value_`.isrc)

        writer.name("uri")
        nullableStringAdapter.toJson(writer, `value_`.uri)

        writer.name("external_ids")
        nullableSpotifyExternalAdapter.toJson(writer, `value_`.externalIds)

        writer.name("is_playable")
        nullableBooleanAdapter.toJson(writer, `value_`.isPlayable)

        writer.name("linked_from")
        nullableLinkedFromAdapter.toJson(writer, `value_`.linkedFrom)

        writer.endObject()
    }
}
