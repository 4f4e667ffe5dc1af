package com.talsalor.app.discovery.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.show.ui.ShowActivity

/**
 * A recorded show in a profile's list: the day and month it aired beside its description and
 * length. A click opens the show.
 */
class DatedShowItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_dated_show, this)
    }

    fun setItem(show: Show) {
        findViewById<TextView>(R.id.showDay)!!.text = show.dateDay
        findViewById<TextView>(R.id.showMonth)!!.text = show.dateMonth
        findViewById<TextView>(R.id.showStatus)!!.text = show.description
        findViewById<TextView>(R.id.showDuration)!!.text = if (show.durationHours > 0) {
            context.getString(R.string.show_duration_hours_and_minutes, show.durationHours.toInt(), show.durationMinutes.toInt())
        } else {
            context.getString(R.string.elapsed_time_mins, show.durationMinutes.toInt())
        }
        setOnClickListener { ShowActivity.start(activity, show.id, Screen.Profile) }
    }
}
