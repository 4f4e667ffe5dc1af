/*
 * Defines a single string key constant whose value is logs.
 */
package com.talsalor.app.shared.constants

object LoggingConstants {
    const val KEY_LOGS = "logs"
}
