/*
 * Holds one paginated page of notifications, which Moshi reads from the JSON key "notifications".
 */
package com.talsalor.app.notifications.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.model.response.PaginatedResponse

data class NotificationsPaginatedResponse(
    @Json(name = "notifications") val notifications: PaginatedResponse<NotificationResponse>
)
