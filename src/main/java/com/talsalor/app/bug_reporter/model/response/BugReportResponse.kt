/*
 * Server reply to a report submission; reportId and message are optional and default to null.
 */
package com.talsalor.app.bug_reporter.model.response

import com.squareup.moshi.Json

data class BugReportResponse(
    @Json(name = "success") val success: Boolean,
    @Json(name = "report_id") val reportId: String? = null,
    @Json(name = "message") val message: String? = null
)
