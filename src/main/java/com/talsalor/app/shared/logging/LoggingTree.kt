/*
 * Timber debug tree that drops any message below a minimum Android log priority.
 */
package com.talsalor.app.shared.logging

import android.util.Log
import timber.log.Timber

class LoggingTree(
    private val minLevel: Int = Log.VERBOSE
) : Timber.DebugTree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?
    ) {
        // With minLevel Log.WARN, warnings and errors pass and debug messages are dropped.
        if (priority >= minLevel) {
            super.log(priority, tag, message, t)
        }
    }
}
