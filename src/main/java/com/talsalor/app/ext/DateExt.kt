package com.talsalor.app.ext

import com.talsalor.app.allaccess.model.TimeFrame
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Converts a timestamp to a formatted date string using SimpleDateFormat.
 * @param format The desired date format pattern (defaults to "M/dd").
 * @param timeZoneId The time zone ID to use for formatting (defaults to "UTC").
 * @param fromTimeUnit The unit of the timestamp (defaults to MILLISECONDS).
 * @return A formatted date string, or an empty string if formatting fails.
 */
fun Long.toFormattedDate(
    format: String = "M/dd",
    timeZoneId: String = "UTC",
    fromTimeUnit: TimeUnit = TimeUnit.MILLISECONDS,
): String {
    return try {
        // Locale.US keeps month names English on any device; a new formatter is built for each
        // call.
        val sdf = SimpleDateFormat(format, Locale.US)
        // An unknown zone ID falls back to GMT and does not throw.
        sdf.timeZone = TimeZone.getTimeZone(timeZoneId)

        // TimeUnit.toMillis saturates at Long limits, so huge values do not wrap.
        val milliseconds = fromTimeUnit.toMillis(this)

        sdf.format(Date(milliseconds))
    } catch (e: Exception) {
        e.printStackTrace()

        ""
    }
}

fun Long.toLocalDate(
    from: TimeUnit = TimeUnit.MILLISECONDS,
): LocalDate {
    // Uses the device zone, unlike toFormattedDate's UTC default, so the same timestamp can fall
    // on a different day.
    return LocalDate.ofInstant(Instant.ofEpochMilli(from.toMillis(this)), ZoneId.systemDefault())
}

fun formatDateRange(
    firstTimestamp: Long,
    lastTimestamp: Long,
    timeFrame: TimeFrame,
    fromTimeUnit: TimeUnit = TimeUnit.MILLISECONDS,
): String {
    return formatMonthDateRange(firstTimestamp, lastTimestamp, fromTimeUnit = fromTimeUnit)
}

private fun formatMonthDateRange(
    firstTimestamp: Long,
    lastTimestamp: Long,
    fromTimeUnit: TimeUnit,
): String {
    val startYear = firstTimestamp.toFormattedDate(format = DateFormat.YEAR, fromTimeUnit = fromTimeUnit)
    val endYear = lastTimestamp.toFormattedDate(format = DateFormat.YEAR, fromTimeUnit = fromTimeUnit)

    // Years are compared in UTC. Inside one year this gives "Mar 2 - Mar 9"; otherwise both ends
    // carry their year.
    return if (startYear == endYear) {
        val startMonth = firstTimestamp.toFormattedDate(format = DateFormat.MONTH_DAY, fromTimeUnit = fromTimeUnit)
        val endMonth = lastTimestamp.toFormattedDate(format = DateFormat.MONTH_DAY, fromTimeUnit = fromTimeUnit)

        "$startMonth - $endMonth"
    } else {
        val startMonth = firstTimestamp.toFormattedDate(format = DateFormat.MONTH_DAY_YEAR, fromTimeUnit = fromTimeUnit)
        val endMonth = lastTimestamp.toFormattedDate(format = DateFormat.MONTH_DAY_YEAR, fromTimeUnit = fromTimeUnit)

        "$startMonth - $endMonth"
    }
}
