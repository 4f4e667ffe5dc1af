/*
 * Body for adding tracks. isFromTrackRequest goes out under the JSON key track_request, and it
 * defaults to false while stationId defaults to null.
 */
package com.talsalor.app.rotation.network

import com.google.gson.annotations.SerializedName

data class AddTrackRequest(
    val tracks: List<Track>,
    val addToRotation: Boolean,
    @SerializedName("track_request") val isFromTrackRequest: Boolean = false,
    val stationId: Long? = null
) {
    data class Track(
        val id: String,
        val isrc: String?,
        val duration: Long
    )
}
