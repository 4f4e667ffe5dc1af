/*
 * Moshi-mapped JSON body of the timestamp call; both fields are nullable.
 */
package com.talsalor.app.servertime.model.response

import com.squareup.moshi.Json

data class TimestampResponse(
    @Json(name = "response_type")
    val responseType: String?,
    @Json(name = "response_timestamp")
    val responseTimestamp: Long?
)
