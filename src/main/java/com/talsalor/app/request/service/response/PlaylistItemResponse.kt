package com.talsalor.app.request.service.response

/**
 * One entry of a playlist's or the user's saved tracks; the track is null when it was removed.
 */
data class PlaylistItemResponse(
    val track: TrackResponse?
)
