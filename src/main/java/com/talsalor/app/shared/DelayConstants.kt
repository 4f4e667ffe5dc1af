/*
 * Holds shared timing constants, here a 300 ms search debounce delay.
 */
package com.talsalor.app.shared

object DelayConstants {
    const val SEARCH_DEBOUNCE_MS = 300L
}
