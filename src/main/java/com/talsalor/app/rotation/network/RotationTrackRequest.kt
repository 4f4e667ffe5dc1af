/*
 * Body for removing tracks, which identifies each one only by id and optional isrc.
 */
package com.talsalor.app.rotation.network

data class RotationTrackRequest(
    val tracks: List<Track>
) {
    data class Track(
        val id: String,
        val isrc: String?
    )
}
