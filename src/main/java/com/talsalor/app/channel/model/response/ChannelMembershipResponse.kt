/*
 * Moshi model of one channel membership: the nested channel plus its order, visibility, stream
 * counts, collection items and badges.
 */
package com.talsalor.app.channel.model.response

import com.squareup.moshi.Json
import com.talsalor.app.collection.model.CollectionItemResponse
import com.talsalor.app.station.model.response.BadgeResponse

/**
 * Fields are nullable without defaults, so absent keys decode to null; collectionCount arrives
 * separately and is not computed from the collection list.
 */
data class ChannelMembershipResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "channel")
    val channel: ChannelResponse?,
    @Json(name = "order")
    val order: Int?,
    @Json(name = "visible")
    val visible: Boolean?,
    @Json(name = "active_stream_days")
    val activeStreamDays: Int?,
    @Json(name = "total_streams")
    val totalStreams: Int?,
    @Json(name = "collection")
    val collection: List<CollectionItemResponse>?,
    @Json(name = "collection_count")
    val collectionCount: Int?,
    @Json(name = "badges")
    val badges: List<BadgeResponse>?
)
