/*
 * Models a station and its owner, together with the listener counts, broadcast state, queue and
 * chat status it starts with. The images, owner, emoji, interaction and queue are var, so getters
 * that read them can return different values after an update. Ownership, handle and recorded-show
 * figures are all derived from owner or interaction on each read.
 */
package com.talsalor.app.shared.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.response.ChatStatus

data class Station(
    val stationId: Id,
    val description: String,
    var imageMain: Image? = null,
    var imageMedium: Image? = null,
    var imageLargeVertical: Image? = null,
    var owner: User,
    var emoji: String,
    val initialListenerCount: Long,
    val initialGuestListenerCount: Long,
    val initialBroadcastState: StationBroadcastState,
    var interaction: StationInteraction,
    var initialQueue: Queue? = null,
    val initialChatStatus: ChatStatus
) {

    /**
     * For Gson, the value is read from and written to the JSON key "stationId". It crosses a
     * Parcel as a single long.
     */
    data class Id(@SerializedName("stationId") val value: Long) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(value)
        }

        companion object CREATOR : Parcelable.Creator<Id> {
            override fun createFromParcel(parcel: Parcel) = Id(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<Id?>(size)
        }
    }

    val handle: String
        get() = owner.handle

    /**
     * True only for the Owner subtype. Because interaction is var, this can change after it is
     * reassigned.
     */
    val isOwn: Boolean
        get() = interaction is StationInteraction.Owner

    /**
     * A null count is treated as 0, which makes hasRecordedShows false.
     */
    val recordedShowsCount: Int
        get() = owner.recordedShowCount ?: 0

    val hasRecordedShows: Boolean
        get() = recordedShowsCount > 0

    /**
     * Includes only the id, description and handle, leaving out images, counts and state.
     */
    fun logString() = "Station(stationId=$stationId, description='$description', handle='$handle')"

    companion object {
        const val DEFAULT_EMOJI = "⭕️"
    }
}
