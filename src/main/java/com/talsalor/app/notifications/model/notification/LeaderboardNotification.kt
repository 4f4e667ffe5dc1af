/*
 * Builds a notification that is not tied to a station from a leaderboard payload. The
 * "description" text is shown verbatim, "action" is mapped to one of a fixed set of discovery
 * targets, and "content_id" is read alongside.
 */
package com.talsalor.app.notifications.model.notification

import com.talsalor.app.shared.network.JsonUtil.optInt
import com.talsalor.app.shared.network.JsonUtil.optString
import com.google.gson.JsonObject
import com.talsalor.app.R
import com.talsalor.app.notifications.model.Notification
import com.talsalor.app.notifications.model.NotificationBaseFields
import com.talsalor.app.shared.network.JsonUtil

class LeaderboardNotification(
    fields: NotificationBaseFields,
    data: JsonObject,
) : Notification(
    fields = fields,
) {

    companion object {
        const val TYPE = "leaderboard"
    }

    /**
     * Description.Text carries this string as is, so no resource formatting applies; it is empty
     * when optString gives null.
     */
    private val text = data.optString("description") ?: ""
    /**
     * Null when the field is absent or matches none of the Action values.
     */
    private val action = Action.from(data.optString("action"))
    private val contentId = data.optInt("content_id")

    override val iconRes = R.drawable.ic_notification_leaderboard

    override val description = Description.Text(text)

    /**
     * Each constant pairs with the exact string expected in the payload's "action" field.
     */
    enum class Action(val value: String) {
        DiscoverTrendingRecordedShows("discover.trending.recorded_shows"),
        DiscoverWeeklyMusicChartsRecordedShows("discover.weekly_music_charts.recorded_shows"),
        DiscoverWeeklyMusicChartsStations("discover.weekly_music_charts.stations"),
        DiscoverMostListenedRecordedShows("discover.most_listened.recorded_shows"),
        DiscoverFeaturedRecordedShows("discover.featured.recorded_shows");

        companion object {
            /**
             * Scans the constants in order, comparing each one's value.
             * "discover.featured.recorded_shows" gives DiscoverFeaturedRecordedShows, while a null
             * input or an unknown string gives null.
             */
            fun from(value: String?): Action? {
                return value?.let { actionValue ->
                    values().firstOrNull {
                        it.value == actionValue
                    }
                }
            }
        }
    }
}
