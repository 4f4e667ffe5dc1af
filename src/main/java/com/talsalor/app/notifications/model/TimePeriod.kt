/*
 * Sorts notifications into display buckets by how long ago they happened, chosen from the elapsed
 * unit and, for days and months, the amount.
 */
package com.talsalor.app.notifications.model

import com.talsalor.app.shared.model.ElapsedTime

enum class TimePeriod {
    Now, EarlierToday, Yesterday, ThisWeek, ThisMonth, LastMonth, LongAgo;

    companion object {
        fun from(elapsedTime: ElapsedTime): TimePeriod {
            return when (elapsedTime.unit) {
                ElapsedTime.Unit.Now -> Now
                ElapsedTime.Unit.Minutes -> EarlierToday
                ElapsedTime.Unit.Hours -> EarlierToday
                // An amount of 1 gives Yesterday, while 2 or more gives ThisWeek; for example, 3
                // days maps to ThisWeek.
                ElapsedTime.Unit.Days -> if (elapsedTime.amount > 1) ThisWeek else Yesterday
                ElapsedTime.Unit.Weeks -> ThisMonth
                // Exactly one month gives LastMonth; any other month count goes to LongAgo.
                ElapsedTime.Unit.Months -> if (elapsedTime.amount == 1) LastMonth else LongAgo
                ElapsedTime.Unit.Years -> LongAgo
            }
        }
    }
}
