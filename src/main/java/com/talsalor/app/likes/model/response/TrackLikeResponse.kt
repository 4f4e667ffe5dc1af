/*
 * Pairs an account with a track, read from the JSON keys account and track, both required
 * non-null.
 */
package com.talsalor.app.likes.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.response.AccountResponse
import com.talsalor.app.station.model.response.TrackResponse

data class TrackLikeResponse(
    @Json(name = "account") val account: AccountResponse,
    @Json(name = "track") val track: TrackResponse
) {
}
