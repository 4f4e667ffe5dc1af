package com.talsalor.app.station.active.service

import com.talsalor.app.station.active.model.Emoji
import io.reactivex.Single
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Response<Unit> exposes the HTTP status without parsing a body. Retrofit delivers a non-2xx reply
 * as a success Response, not as an error.
 */
interface EmojiService {
    /**
     * Sends a batch of clicked emojis from a station.
     *
     * @param stationId The unique identifier for the station where the emojis were clicked.
     * @param body The request body containing the count and user_id of the clicked emojis.
     * @return A single containing the response of the API call.
     */
    @POST("me/emojis/station/{station_id}")
    fun sendBatchedEmojiClicks(
        @Path("station_id") stationId: Long,
        @Body body: Emoji
    ): Single<Response<Unit>>
}
