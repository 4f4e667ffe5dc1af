package com.talsalor.app.base.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of a failed call: {"error": {...}}.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @Json(name = "error") val error: Error
)
