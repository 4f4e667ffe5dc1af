/*
 * Data class for a plain log entry: four shared LogEntry fields plus a source file and line,
 * serialized under short JSON keys, with type defaulting to "regular".
 */
package com.talsalor.app.bug_reporter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegularLog(
    @Json(name = "ty")
    override val type: String = "regular",
    @Json(name = "ts")
    override val timestamp: String,
    @Json(name = "lvl")
    override val level: LogLevel,
    @Json(name = "msg")
    override val message: String,
    @Json(name = "fl")
    val file: String,
    @Json(name = "ln")
    val line: Int,
): LogEntry
