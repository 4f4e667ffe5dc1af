/*
 * Carries an album's id, name, artist name and images, and writes it to a Parcel and reads it
 * back.
 */
package com.talsalor.app.player.provider.spotify.service

import android.os.Parcel
import android.os.Parcelable

data class SpotifyAlbum(
        val id: String,
        val name: String,
        val artistName: String,
        val images: List<SpotifyImage>
) : Parcelable {
    /**
     * Null when images is empty; otherwise the first image's URL.
     */
    val imageUrl get() = images.firstOrNull()?.url

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(artistName)
        // The image count goes first so the reader knows how many image records follow.
        writeInt(images.size)
        images.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SpotifyAlbum> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SpotifyAlbum(readString()!!, readString()!!, readString()!!, List(readInt()) {
                    SpotifyImage.CREATOR.createFromParcel(this) })
            }

            override fun newArray(size: Int) = arrayOfNulls<SpotifyAlbum>(size)
        }
    }
}
