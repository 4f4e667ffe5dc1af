/*
 * Moshi model of a search result holding the paged tracks from the "tracks" field, which is null
 * when absent.
 */
package com.talsalor.app.requesttrack.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.model.response.PaginatedResponse
import com.talsalor.app.spotify.shared.model.SpotifyTrackResponse

data class SearchResultResponse(
    @Json(name = "tracks")
    val paginatedTracks: PaginatedResponse<SpotifyTrackResponse>?
)
