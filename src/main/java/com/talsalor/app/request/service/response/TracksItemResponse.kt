/*
 * Wraps a plain, unpaginated list of track responses.
 */
package com.talsalor.app.request.service.response

data class TracksItemResponse(
    val tracks: List<TrackResponse>
)
