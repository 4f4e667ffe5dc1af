/*
 * Wraps a single image URL so it can be passed through an Android Parcel. SpotifyPlaylist writes
 * and reads it inline through writeToParcel and CREATOR.
 */
package com.talsalor.app.player.provider.spotify.service

import android.os.Parcel
import android.os.Parcelable

data class SpotifyImage(val url: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object: Parcelable.Creator<SpotifyImage> {
            // Reads back the one string that writeToParcel wrote; the !! throws if the parcel
            // holds null at that position.
            override fun createFromParcel(parcel: Parcel): SpotifyImage = SpotifyImage(
                url = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<out SpotifyImage?> =
                arrayOfNulls(size)
        }
    }
}
