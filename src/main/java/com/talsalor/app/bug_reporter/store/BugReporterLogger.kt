/*
 * Keeps recent log entries in a process-wide deque, and every read and write locks on that deque.
 */
package com.talsalor.app.bug_reporter.store

import com.talsalor.app.bug_reporter.model.LogEntry
import java.util.ArrayDeque

object BugReporterLogger {
  private const val MAX_LOG_COUNT = 750
  private val _logs = ArrayDeque<LogEntry>(MAX_LOG_COUNT)

  val logs: List<LogEntry>
    get() = synchronized(_logs) { _logs.toList() }

  fun addLog(log: LogEntry) = synchronized(_logs) {
    _logs.addLast(log)
    // Evicts the oldest entries so that at most 750 remain.
    while (_logs.size > MAX_LOG_COUNT) {
      _logs.removeFirst()
    }
  }
}
