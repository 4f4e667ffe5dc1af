/*
 * Severity levels for log entries, ordered from DEBUG up to FATAL.
 */
package com.talsalor.app.bug_reporter.model

enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    FATAL
}
