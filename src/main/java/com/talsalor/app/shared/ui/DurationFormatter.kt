package com.talsalor.app.shared.ui

/**
 * Formats durations in milliseconds to time strings
 */

object DurationFormatter {
    /**
     * Hours never wrap at 24, e.g. 90,061,000 ms gives "25:01:01".
     */
    fun showTime(timeInMs: Long): String {
        return String.format(
            "%02d:%02d:%02d",
            timeInMs / 1000 / 3600,
            timeInMs / 1000 / 60 % 60,
            timeInMs / 1000 % 60
        )
    }
}
