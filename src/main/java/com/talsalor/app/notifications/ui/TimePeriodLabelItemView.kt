/*
 * A header row for the notification list that names a time period. The layout is inflated once
 * when the view is built, and setItem then maps the given TimePeriod to a string resource and puts
 * the text in the label.
 */
package com.talsalor.app.notifications.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.notifications.model.TimePeriod
import com.talsalor.app.shared.view.TalsalorView

class TimePeriodLabelItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        // Attaches the inflated layout to this view, so findViewById can find R.id.label below.
        inflate(context, R.layout.item_time_period_label, this)
    }

    fun setItem(timePeriod: TimePeriod) {
        val label = findViewById<TextView>(R.id.label)
        // The when is an expression, so it must cover every TimePeriod value. Adding a new period
        // will not compile until it has a string here.
        label.text = when (timePeriod) {
            TimePeriod.Now -> R.string.time_period_now
            TimePeriod.EarlierToday -> R.string.time_period_earlier_today
            TimePeriod.Yesterday -> R.string.time_period_yesterday
            TimePeriod.ThisWeek -> R.string.time_period_this_week
            TimePeriod.ThisMonth -> R.string.time_period_this_month
            TimePeriod.LastMonth -> R.string.time_period_last_month
            TimePeriod.LongAgo -> R.string.time_period_long_ago
        }.let(resources::getString)
    }
}
