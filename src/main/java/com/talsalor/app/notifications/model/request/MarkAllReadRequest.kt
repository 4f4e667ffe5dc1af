/*
 * Request body whose single field defaults to the mark-all-read action.
 */
package com.talsalor.app.notifications.model.request

import com.squareup.moshi.Json

data class MarkAllReadRequest(
    @Json(name = "action")
    val action: String = "mark_all_read",
)
