/*
 * Shared SimpleDateFormat patterns. The date-range formatting uses YEAR to compare years, then
 * MONTH_DAY or MONTH_DAY_YEAR for the labels.
 */
package com.talsalor.app.ext

object DateFormat {
    const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    const val MONTH_DAY = "MMM d"
    const val MONTH_DAY_YEAR = "MMM d yyyy"
    const val MONTH_YEAR = "MMM yyyy"
    const val YEAR = "yyyy"

    const val FULL_DATE_TIME = "MM dd, yyyy HH:mm:ss EEE"
}
