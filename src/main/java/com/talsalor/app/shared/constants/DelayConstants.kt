/*
 * Holds one millisecond delay, typed Long via the L suffix.
 */
package com.talsalor.app.shared.constants

object DelayConstants {
    const val SEARCH_DEBOUNCE_MS = 300L
}
