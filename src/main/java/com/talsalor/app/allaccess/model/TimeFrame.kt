/*
 * Lists the periods the premium stats can cover. Each period has label and description strings,
 * how far back it reaches, a date pattern and a label count.
 */
package com.talsalor.app.allaccess.model

import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.talsalor.app.R
import java.time.Duration

/**
 * Premium stats range. The @Json name is the "timeframe" query value; declaration order is the
 * selector's order.
 */
enum class TimeFrame(
    @StringRes val displayNameRes: Int,
    @StringRes val descriptionRes: Int,
    val daysBack: Duration,
    val dateFormat: String,
    val labelCount: Int,
) {
    /**
     * For example, WEEK reaches back 7 days and formats dates as M/dd, such as 3/05, with 7
     * labels.
     */
    @Json(name = "week")
    WEEK(
        R.string.premium_stats_timeframe_week,
        R.string.premium_stats_timeframe_week_description,
        Duration.ofDays(7),
        "M/dd",
        7,
    ),

    @Json(name = "month")
    MONTH(
        R.string.premium_stats_timeframe_month,
        R.string.premium_stats_timeframe_month_description,
        Duration.ofDays(30),
        "M/dd",
        5,
    ),

    @Json(name = "year")
    YEAR(
        R.string.premium_stats_timeframe_year,
        R.string.premium_stats_timeframe_year_description,
        Duration.ofDays(365),
        "MMM",
        6,
    ),
}
