/*
 * Serializable singleton with no fields, so it carries no arguments.
 */
package com.talsalor.app.bug_reporter.ui

import kotlinx.serialization.Serializable

@Serializable
object CreateBugReportDestination
