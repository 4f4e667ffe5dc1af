/*
 * Maps a push notification to the Intent that opens the matching screen. The action decides which
 * data key holds an id. That id string is parsed to a Long and wrapped in the matching id type. An
 * unknown or null action, or a missing key, falls back to the Discovery tab of MainActivity.
 */
@file:JvmName("PushNotificationKt")

package com.talsalor.app.notifications.model

import android.content.Context
import android.content.Intent
import com.talsalor.app.analytics.Screen
import com.talsalor.app.main.ui.MainActivity
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User
import com.talsalor.app.show.ui.ShowActivity
import com.talsalor.app.station.active.ui.ActiveStationActivity

fun PushNotification.getActionIntent(context: Context): Intent {
    return when (action) {
        "account" -> {
            // toLong throws NumberFormatException on a non-numeric id; only a missing key yields
            // null and reaches the fallback below.
            data["account_id"]?.toLong()?.let { id ->
                ProfileActivity.getIntent(context, User.Id(id))
            }
        }

        "station" -> {
            data["station_id"]?.toLong()?.let { id ->
                ActiveStationActivity.getIntent(context,
                    Station.Id(id), Screen.Notifications)
            }
        }

        "recorded_show" -> {
            data["recorded_show_id"]?.toLong()?.let {
                ShowActivity.getIntent(context, Show.Id(it), Screen.Home)
            }
        }
        else -> null
    } ?: MainActivity.getIntent(context, MainActivity.Tab.Discovery)
}
