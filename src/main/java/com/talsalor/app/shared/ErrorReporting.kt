/*
 * Holds the single module-wide ErrorReportingImpl instance for internal callers.
 */
package com.talsalor.app.shared

internal val errorReporting = ErrorReportingImpl()
