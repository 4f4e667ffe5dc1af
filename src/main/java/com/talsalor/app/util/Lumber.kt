/*
 * Logs a message to Timber and mirrors it into BugReporterLogger as a RegularLog stamped with
 * server time. Each public method resolves the calling frame with caller(), turns it into a
 * "(File.kt:42)" tag for Timber and stores the same frame's file and line in the entry. Only the
 * error methods also write to Crashlytics. caller() relies on a fixed stack depth, so every public
 * method must call it directly; adding a wrapper in between would shift the reported frame.
 */
package com.talsalor.app.util

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.talsalor.app.bug_reporter.model.LogLevel
import com.talsalor.app.bug_reporter.model.RegularLog
import com.talsalor.app.bug_reporter.store.BugReporterLogger
import com.talsalor.app.servertime.usecase.ServerTime

import timber.log.Timber

object Lumber {

    // Index of the last frame before Lumber's caller in the current thread's stack trace.
    // The frame after it is tried first; this one is the fallback when that frame has no file name.
    private const val CALLER_INDEX = 4

    fun i(message: String) {
        val f = caller()
        val tag = linkableTag(f)
        Timber.tag(tag).i(message)

        val log = buildLogEntry(
            logLevel = LogLevel.INFO,
            message = message,
            caller = f,
        )
        BugReporterLogger.addLog(log)
    }

    fun d(message: String) {
        val f = caller()
        val tag = linkableTag(f)
        Timber.tag(tag).d(message)

        val log = buildLogEntry(
            logLevel = LogLevel.DEBUG,
            message = message,
            caller = f,
        )
        BugReporterLogger.addLog(log)
    }

    fun w(message: String) {
        val f = caller()
        val tag = linkableTag(f)
        Timber.tag(tag).w(message)

        val log = buildLogEntry(
            logLevel = LogLevel.WARN,
            message = message,
            caller = f,
        )
        BugReporterLogger.addLog(log)
    }

    fun e(message: String) {
        val f = caller()
        val tag = linkableTag(f)
        Timber.tag(tag).e(message)
        // Info, debug and warn entries never reach Crashlytics; only errors are left there as
        // breadcrumbs.
        Firebase.crashlytics.log("$tag ERROR: $message")

        val log = buildLogEntry(
            logLevel = LogLevel.ERROR,
            message = message,
            caller = f,
        )
        BugReporterLogger.addLog(log)
    }

    fun e(
        exception: Throwable,
        optionalMessage: String? = null
    ) {
        val f = caller()
        val tag = linkableTag(f)
        // The prefix is empty without a message. With "Timeout" and an IOException, the text is
        // "Timeout: java.io.IOException…".
        val msg = if (optionalMessage == null) {
            ""
        } else {
            "$optionalMessage: "
        }
        Timber.tag(tag).e("$msg$exception")

        // A breadcrumb is written only when a message is given; recordException below runs in both
        // cases.
        if (optionalMessage != null) {
            val logEntry = tag + " ERROR: " + optionalMessage
            Firebase.crashlytics.log(logEntry)
        }

        Firebase.crashlytics.recordException(exception)

        val log = buildLogEntry(
            logLevel = LogLevel.ERROR,
            message = "$msg$exception",
            caller = f,
        )
        BugReporterLogger.addLog(log)
    }

    private fun caller(): StackTraceElement {
        // Any missing frame falls back to unknownCaller instead of throwing.
        val trace = Thread.currentThread().stackTrace ?: return unknownCaller
        val raw = trace.getOrNull(CALLER_INDEX + 1) ?: return unknownCaller
        // If the expected frame has no file name, the frame one level shallower is used.
        return if (raw.fileName == null) {
            trace.getOrNull(CALLER_INDEX) ?: unknownCaller
        } else {
            raw
        }
    }

    private fun buildLogEntry(
        logLevel: LogLevel,
        message: String,
        caller: StackTraceElement,
    ): RegularLog {
        return RegularLog(
            timestamp = ServerTime.now().toString(),
            level = logLevel,
            message = message,
            file = caller.fileName ?: "UnknownFile",
            line = caller.lineNumber
        )
    }

    private fun linkableTag(caller: StackTraceElement): String {
        // Produces e.g. "(Screen.kt:42)".
        return "(${caller.fileName}:${caller.lineNumber})"
    }
}
