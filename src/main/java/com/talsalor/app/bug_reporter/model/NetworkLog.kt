/*
 * Holds one recorded HTTP exchange as a LogEntry, serialized by Moshi under short JSON keys, with
 * type set to network by default.
 */
package com.talsalor.app.bug_reporter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * duration is in seconds, sizes may be -1 for an unknown length, and bodies are null when absent.
 */
@JsonClass(generateAdapter = true)
data class NetworkLog(
    @Json(name = "ty")
    override val type: String = "network",
    @Json(name = "ts")
    override val timestamp: String,
    @Json(name = "lvl")
    override val level: LogLevel,
    @Json(name = "msg")
    override val message: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "mtd")
    val method: String,
    @Json(name = "dur")
    val duration: Double,
    @Json(name = "res")
    val responseStatus: Int,
    @Json(name = "rqsz")
    val requestSize: Int,
    @Json(name = "rqbd")
    val requestBody: String?,
    @Json(name = "rqhd")
    val requestHeaders: Map<String, Any>,
    @Json(name = "rshd")
    val responseHeaders: Map<String, Any>,
    @Json(name = "rpsz")
    val responseSize: Int,
    @Json(name = "rsbd")
    val responseBody: String?
) : LogEntry
