/*
 * Serializable value whose only content is the chosen ReportType.
 */
package com.talsalor.app.bug_reporter.ui

import com.talsalor.app.bug_reporter.model.ReportType
import kotlinx.serialization.Serializable

@Serializable
data class CreateBugReportFormDestination(
    val type: ReportType,
)
