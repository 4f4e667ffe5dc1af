/*
 * Nests the request under a "heartbeat" key in the JSON.
 */
package com.talsalor.app.listeninglogs.model.request

import com.squareup.moshi.Json

data class ListeningLogsRequestWrapper(
    @Json(name = "heartbeat")
    val requestWrapper: ListeningLogsRequest
)
