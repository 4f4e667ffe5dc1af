/*
 * Extension predicates that decide whether a Date, LocalDate or Instant falls on today, yesterday
 * or tomorrow in the device's default time zone. Date values are compared by year and day-of-year
 * through Calendar; Instant values are converted to a LocalDate and compared with LocalDate.now().
 * JvmName fixes the Java-facing class name.
 */
@file:JvmName("DateTimeFormatterKt")

package com.talsalor.app.shared.ui

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date

/**
 * Both fields must match; day-of-year alone would equate the same day in different years.
 */
fun Calendar.isSameDate(other: Calendar): Boolean {
    return get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
}

fun Date.isToday(): Boolean {
    val cal = Calendar.getInstance()
    cal.time = this

    val now = Calendar.getInstance()

    return cal.isSameDate(now)
}

fun Date.isYesterday(): Boolean {
    val cal = Calendar.getInstance()
    cal.time = this

    // Adding to DAY_OF_YEAR carries across years, e.g. Jan 1 minus one day gives Dec 31 of the
    // prior year.
    val yest = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }

    return cal.isSameDate(yest)
}

fun Date.isTomorrow(): Boolean {
    val cal = Calendar.getInstance()
    cal.time = this

    val tom = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }

    return cal.isSameDate(tom)
}

/**
 * LocalDate.now() reads the system clock in the default zone.
 */
fun LocalDate.isToday() = LocalDate.now() == this

fun LocalDate.isYesterday() = LocalDate.now().minusDays(1) == this

fun LocalDate.isTomorrow() = LocalDate.now().plusDays(1) == this

fun Instant.isToday() = this.atZone(ZoneId.systemDefault()).toLocalDate().isToday()

fun Instant.isYesterday() = this.atZone(ZoneId.systemDefault()).toLocalDate().isYesterday()

fun Instant.isTomorrow() = this.atZone(ZoneId.systemDefault()).toLocalDate().isTomorrow()
