/*
 * Carries an artist's id, name and images, and writes it to a Parcel and reads it back in the same
 * field order.
 */
package com.talsalor.app.player.provider.spotify.service

import android.os.Parcel
import android.os.Parcelable

data class SpotifyArtist(
        val id: String,
        val name: String,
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
        writeInt(images.size)
        images.forEach { it.writeToParcel(this, flags) }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SpotifyArtist> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads id, name, then the image count and that many images, matching
                // writeToParcel's order.
                SpotifyArtist(readString()!!, readString()!!, List(readInt()) {
                    SpotifyImage.CREATOR.createFromParcel(this) })
            }

            override fun newArray(size: Int) = arrayOfNulls<SpotifyArtist>(size)
        }
    }
}
