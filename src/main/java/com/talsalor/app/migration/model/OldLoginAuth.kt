/*
 * Legacy login credentials, read by Moshi from snake_case JSON keys.
 */
package com.talsalor.app.migration.model

import com.squareup.moshi.Json

data class OldLoginAuth(
    @Json(name = "auth_token") val authToken: String,
    @Json(name = "pusher_token") val pusherToken: String
)
