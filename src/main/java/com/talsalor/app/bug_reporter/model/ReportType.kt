/*
 * Report kinds, which Moshi writes as "bug", "suggestion" and "question".
 */
package com.talsalor.app.bug_reporter.model

import com.squareup.moshi.Json

enum class ReportType {
    @Json(name = "bug") BUG,
    @Json(name = "suggestion") SUGGESTION,
    @Json(name = "question") QUESTION,
}
