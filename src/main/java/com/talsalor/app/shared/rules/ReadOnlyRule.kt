/*
 * A Rule whose execute does nothing, so only shouldRun matters.
 */
package com.talsalor.app.shared.rules

interface ReadOnlyRule : Rule {
  override suspend fun execute() {}
}
