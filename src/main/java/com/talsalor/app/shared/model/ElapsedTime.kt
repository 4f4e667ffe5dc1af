/*
 * Turns a past Date into a coarse "time ago" value: one amount paired with the largest unit that
 * fits. of() subtracts the date from the current clock, derives every unit by integer division,
 * and keeps the first nonzero one, from years down to minutes.
 */
package com.talsalor.app.shared.model

import java.util.Date

data class ElapsedTime(
    val amount: Int,
    val unit: Unit
) {
    /**
     * True for the Now unit whatever the amount holds.
     */
    val isNow = unit == ElapsedTime.Unit.Now

    enum class Unit {
        Now, Minutes, Hours, Days, Weeks, Months, Years
    }

    companion object {
        fun of(date: Date): ElapsedTime {
            val diffInSeconds = ((Date()).time - date.time) / 1000
            val diffInMinutes = diffInSeconds / 60
            val diffInHours = diffInMinutes / 60
            val diffInDays = diffInHours / 24
            val diffInWeeks = diffInDays / 7
            // Months count as 30 days and years as 365, so 45 days gives 1 Month.
            val diffInMonths = diffInDays / 30
            val diffInYears = diffInDays / 365

            // Checks run from largest to smallest; 90 minutes gives hours 1, so ElapsedTime(1,
            // Hours). Under a minute, or a future date, falls through to Now with seconds.
            return when {
                diffInYears > 0 -> ElapsedTime(
                    amount = diffInYears.toInt(),
                    unit = ElapsedTime.Unit.Years,
                )

                diffInMonths > 0 -> ElapsedTime(
                    amount = diffInMonths.toInt(),
                    unit = ElapsedTime.Unit.Months,
                )

                diffInWeeks > 0 -> ElapsedTime(
                    amount = diffInWeeks.toInt(),
                    unit = ElapsedTime.Unit.Weeks,
                )

                diffInDays > 0 -> ElapsedTime(
                    amount = diffInDays.toInt(),
                    unit = ElapsedTime.Unit.Days,
                )

                diffInHours > 0 -> ElapsedTime(
                    amount = diffInHours.toInt(),
                    unit = ElapsedTime.Unit.Hours,
                )

                diffInMinutes > 0 -> ElapsedTime(
                    amount = diffInMinutes.toInt(),
                    unit = ElapsedTime.Unit.Minutes,
                )

                else -> ElapsedTime(
                    amount = diffInSeconds.toInt(),
                    unit = ElapsedTime.Unit.Now
                )
            }
        }
    }
}
