/*
 * Body of the liked-tracks list call, which TrackLikesNetwork maps to the model with toModel.
 */
package com.talsalor.app.likes.model.response

import com.talsalor.app.station.model.response.TrackResponse

data class TrackLikeListResponse(
    val tracks: List<TrackResponse>
) {
}
