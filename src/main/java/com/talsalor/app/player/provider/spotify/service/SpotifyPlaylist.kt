/*
 * Describes a playlist by its id, name, total and images, and makes it parcelable. writeToParcel
 * writes the fields in a fixed order, with the image count ahead of the images. CREATOR reads them
 * back in that same order.
 */
package com.talsalor.app.player.provider.spotify.service

import android.os.Parcel
import android.os.Parcelable

data class SpotifyPlaylist(
    val id: String,
    val name: String,
    val total: Int,
    val images: List<SpotifyImage>,
) : Parcelable {

    /**
     * This is the first image in the list, or null when the list is empty.
     */
    val imageUrl: String? get() = images.firstOrNull()?.url

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeInt(total)
        out.writeInt(images.size)
        images.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object: Parcelable.Creator<SpotifyPlaylist> {
            override fun createFromParcel(parcel: Parcel): SpotifyPlaylist =
                SpotifyPlaylist(
                    id = parcel.readString()!!,
                    name = parcel.readString()!!,
                    total = parcel.readInt(),
                    images = (1..parcel.readInt())
                        .map { SpotifyImage.CREATOR.createFromParcel(parcel) }
                )

            override fun newArray(size: Int): Array<out SpotifyPlaylist?> =
                arrayOfNulls(size)
        }
    }
}
