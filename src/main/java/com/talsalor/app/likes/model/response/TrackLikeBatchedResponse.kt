/*
 * Moshi-mapped batched like event: a count, the account handle, a socket timestamp and the track,
 * each of which may be absent.
 */
package com.talsalor.app.likes.model.response

import com.squareup.moshi.Json
import com.talsalor.app.station.model.response.TrackResponse

data class TrackLikeBatchedResponse(

    @Json(name = "count") val count: Int?,
    @Json(name = "handle") val accountName: String?,
    @Json(name = "socket_timestamp") val time: Long?,
    @Json(name = "track") val track: TrackResponse?

)
