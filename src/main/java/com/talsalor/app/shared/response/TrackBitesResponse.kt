/*
 * Turns a socket event into a TrackBites model that holds the count, the lowercased handle and the
 * track, stamped when converted.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName
import com.talsalor.app.shared.model.chatable.TrackBites
import java.util.Date

data class TrackBitesResponse(
    val count: Int,
    val handle: String,
    @SerializedName("socket_timestamp") val time: Long,
    val track: TrackResponse,
) {
    /**
     * The count is part of the id, so time 1000, track 5 and count 3 give TrackBites_1000_5_3.
     */
    val id: String
        get() = "TrackBites_${time}_${track.id}_${count}"

    fun toModel() =
        TrackBites(
            id,
            Date(),
            count,
            handle.lowercase(),
            track.toModel()
        )
}
