/*
 * Holds the JSON body of the premium stats request, mapping snake_case keys to Kotlin properties
 * through Moshi @Json names; the repository reads it to build detail and top-song state.
 */
package com.talsalor.app.premium_stat.model.response

import com.squareup.moshi.Json
import com.talsalor.app.allaccess.model.response.StreamingChartDataResponse
import com.talsalor.app.allaccess.model.response.TopSongResponse

/**
 * Every property is nullable, so a JSON null in any field is accepted and consumers must handle
 * the missing value.
 */
data class PremiumStatsResponse(
    @Json(name = "timezone") val timezone: String?,
    @Json(name = "streams") val streams: Int?,
    @Json(name = "minutes_streamed") val minutesStreamed: Int?,
    @Json(name = "streams_per_day") val streamsPerDay: Int?,
    @Json(name = "songs_streamed") val songsStreamed: Int?,
    @Json(name = "songs_per_day") val songsPerDay: Int?,
    @Json(name = "chats_sent") val chatsSent: Int?,
    @Json(name = "purchases") val purchases: Int?,
    @Json(name = "streams_rank") val streamsRank: Int?,
    @Json(name = "minutes_rank") val minutesRank: Int?,
    @Json(name = "lowest_rank") val lowestRank: Int?,
    @Json(name = "streams_data") val streamsData: List<StreamingChartDataResponse>?,
    @Json(name = "top_songs") val topSongs: List<TopSongResponse>?,
)
