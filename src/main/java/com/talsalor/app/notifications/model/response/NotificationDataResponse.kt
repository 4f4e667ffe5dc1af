/*
 * Moshi maps a notification's nested data object onto these fields; each one is nullable, so keys
 * that a given notification type leaves out decode as null.
 */
package com.talsalor.app.notifications.model.response

import com.squareup.moshi.Json

data class NotificationDataResponse(
    @Json(name = "text")
    val text: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "station_id")
    val stationId: Long?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "body")
    val body: String?,
    @Json(name = "channel_id")
    val channelId: Long?,
    @Json(name = "post_uuid")
    val postUuid: String?,
    @Json(name = "comment_uuid")
    val commentUuid: String?,
    @Json(name = "reply_uuid")
    val replyUuid: String?,
)
