/*
 * Common fields that every kind of bug-report log entry carries.
 */
package com.talsalor.app.bug_reporter.model

sealed interface LogEntry {
    val type: String
    val timestamp: String
    val level: LogLevel
    val message: String
}
