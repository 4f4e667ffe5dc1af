/*
 * Describes a track with its artists, an optional album and an optional ISRC, and adds shortcuts
 * for display fields. writeToParcel and CREATOR must move in lockstep: each list is preceded by
 * its size, and the album by a 0/1 presence flag.
 */
package com.talsalor.app.player.provider.spotify.service

import android.os.Parcel
import android.os.Parcelable

data class SpotifyTrack(
    val id: String,
    val name: String,
    val artists: List<SpotifyArtist>,
    val album: SpotifyAlbum?,
    val isrc: String?,
) : Parcelable {

    val artistName: String? get() = artists.firstOrNull()?.name

    val albumName: String? get() = album?.name
    /**
     * The thumbnail takes the last album image and imageUrl takes the first, so they can differ
     * only when the album has more than one image.
     */
    val thumbnailUrl: String? get() = album?.images?.lastOrNull()?.url
    val imageUrl: String? get() = album?.images?.firstOrNull()?.url

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeInt(artists.size)
        artists.forEach { it.writeToParcel(out, flags) }
        // A 0 marks a missing album and a 1 a present one, since the album is written only when
        // present. createFromParcel checks this flag before reading it.
        if (album == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            album.writeToParcel(out, flags)
        }
        // isrc is written as a nullable string and read back without !!, so a null value survives
        // the round trip.
        out.writeString(isrc)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object: Parcelable.Creator<SpotifyTrack> {
            override fun createFromParcel(parcel: Parcel): SpotifyTrack =
                SpotifyTrack(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    artists = (1..parcel.readInt())
                        .map { SpotifyArtist.CREATOR.createFromParcel(parcel) },
                    album = if (parcel.readInt() == 0) null else
                        SpotifyAlbum.CREATOR.createFromParcel(parcel),
                    isrc = parcel.readString()
                )

            override fun newArray(size: Int): Array<out SpotifyTrack?> =
                arrayOfNulls(size)
        }
    }
}
