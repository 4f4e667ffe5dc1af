/*
 * Describes one track from a music service and implements Parcelable by hand so it can cross
 * Android Parcel boundaries. writeToParcel and createFromParcel must agree field by field: three
 * required strings, the Duration as a Serializable, five nullable strings, then isPlayable as one
 * or two ints. Adding or reordering a field means changing both methods in the same way.
 * isPlayable is the only mutable property.
 */
package com.talsalor.app.station.model.business

import android.os.Parcel
import android.os.Parcelable
import java.time.Duration

data class MusicServiceTrack(
    val id: String,
    val uri: String,
    val isrc: String,
    val duration: Duration,
    val trackName: String?,
    val trackImage: String?,
    val trackThumbnail: String?,
    val albumName: String?,
    val artistName: String?,
    var isPlayable: Boolean?
) : Parcelable {
    /**
     * Built anew on each read, and null names print as the text null, e.g. "null by null id=1
     * isrc=X".
     */
    val trackLog: String
        get() {
            return "$trackName by $artistName id=$id isrc=$isrc"
        }
    companion object CREATOR : Parcelable.Creator<MusicServiceTrack> {
        override fun createFromParcel(parcel: Parcel): MusicServiceTrack {
            // Reads in the exact order writeToParcel writes. The first three strings are forced
            // with !!, so a null there throws. The last argument reads the presence int, and only
            // when it is non-zero reads a second int, where non-zero means true.
            return MusicServiceTrack(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Duration,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MusicServiceTrack?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(uri)
        parcel.writeString(isrc)
        // Duration goes through Java serialization, so the reader has to cast readSerializable
        // back to Duration.
        parcel.writeSerializable(duration)
        parcel.writeString(trackName)
        parcel.writeString(trackImage)
        parcel.writeString(trackThumbnail)
        parcel.writeString(albumName)
        parcel.writeString(artistName)
        // Nullable flag: a presence marker, then the value itself
        val isPlayable = this.isPlayable
        // For example, false writes 1 then 0, while null writes only 0 and returns, so no value
        // int follows.
        if (isPlayable == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (isPlayable) 1 else 0)
    }

}
