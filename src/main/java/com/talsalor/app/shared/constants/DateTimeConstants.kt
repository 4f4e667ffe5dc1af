/*
 * Holds date and time format patterns, from a full timestamp down to month/day.
 */
package com.talsalor.app.shared.constants

object DateTimeConstants {
    /**
     * The quoted 'at' is literal text, so this renders like Apr 05, 2023 at 3:07 PM.
     */
    const val COLLECTION_DATE_FORMAT = "MMM dd, yyyy 'at' h:mm a"
    const val RECORDED_SHOWS_DATE_FORMAT = "MMM dd, yyyy"
    const val ALL_ACCESS_DATE_FORMAT = "M/dd"
}
