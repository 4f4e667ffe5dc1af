/*
 * Decodes one notification, combining its type, read flag and timestamp with the nested data
 * payload, source account and station; every field is nullable, so missing keys decode as null.
 */
package com.talsalor.app.notifications.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.response.AccountResponse
import com.talsalor.app.station.model.response.StationResponse

data class NotificationResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "timestamp")
    val timestamp: Long?,
    @Json(name = "notification_type")
    val type: NotificationTypeResponse?,
    @Json(name = "read")
    val isRead: Boolean?,
    @Json(name = "data")
    val dataResponse: NotificationDataResponse?,
    @Json(name = "source_account")
    val accountResponse: AccountResponse?,
    @Json(name = "station")
    val stationResponse: StationResponse?,
)
