/*
 * Converts a liked-track list response into business tracks, silently dropping any entry whose
 * conversion yields null.
 */
package com.talsalor.app.likes.mapper

import com.talsalor.app.likes.model.response.TrackLikeListResponse
import com.talsalor.app.station.model.business.TalsalorTrack

fun TrackLikeListResponse.toModel(): List<TalsalorTrack> {
    return tracks.mapNotNull { trackResponse ->
        trackResponse.toTalsalorTrack()
    }
}
