/*
 * Single-field Moshi request body that sends a time zone string under the key "timezone".
 */
package com.talsalor.app.auth.model.request

import com.squareup.moshi.Json

data class TimeZoneUpdateRequest(
    @Json(name = "timezone")
    val timeZone: String
)
