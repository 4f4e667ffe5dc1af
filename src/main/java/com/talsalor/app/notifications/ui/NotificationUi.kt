/*
 * Stateless helpers that turn Notification data into the display pieces and navigation targets the
 * notification row views use. Each function maps a notification to a string, an intent, a
 * drawable, an avatar state or a text span. Keeping this in one place keeps the general and
 * mention rows consistent.
 */
package com.talsalor.app.notifications.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.style.TextAppearanceSpan
import androidx.annotation.DrawableRes
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.notifications.model.Notification
import com.talsalor.app.notifications.model.StationBasedNotification
import com.talsalor.app.notifications.model.notification.AccountMentionedNotification
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.shared.model.ElapsedTime
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.ui.CustomTypefaceSpan
import com.talsalor.app.shared.ui.DateTimeFormatter
import com.talsalor.app.shared.ui.getColorFromAttr
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.station.active.ui.ActiveStationActivity

object NotificationUi {
  
  /**
   * For Resource descriptions, each ElapsedTime argument is first turned into its short elapsed
   * string, so the format placeholders receive text; other arguments pass through unchanged. Text
   * descriptions are returned as they are.
   */
  fun render(description: Notification.Description, context: Context): String =
    when (description) {
      is Notification.Description.Resource -> context.resources.getString(
        description.stringRes, *description.args.map { if (it is ElapsedTime) DateTimeFormatter.formatElapsed(context, it, true) else it }.toTypedArray()
      )
      is Notification.Description.Text -> description.text
    }
  
  /**
   * The branches are checked in order, so a mention always takes the first branch with the extra
   * true flag. Other station-based notifications open the station without that flag, and anything
   * else opens the user's profile.
   */
  fun getIntent(notification: Notification, context: Context): Intent =
    when (notification) {
      is AccountMentionedNotification -> ActiveStationActivity.getIntent(context, notification.station.stationId, Screen.Notifications, true)
      is StationBasedNotification -> ActiveStationActivity.getIntent(context, notification.station.stationId, Screen.Notifications)
      else -> ProfileActivity.getIntent(context, notification.user.id)
    }
  
  @DrawableRes
  fun getIconBackgroundResource(notification: Notification): Int =
    if (notification.isNow) R.drawable.notification_icon_now_back
    else R.drawable.notification_icon_back
  
  /**
   * isBroadcasting is nullable, and null counts as not broadcasting, which gives Normal.
   */
  fun getAvatarState(notification: Notification): AvatarImageView.State =
    if (notification.user.isBroadcasting == true) AvatarImageView.State.Online()
    else AvatarImageView.State.Normal
  
  /**
   * Uses the same broadcasting rule as getAvatarState: accent color when true, onSurface
   * otherwise. The text is a bold default typeface sized by the handle dimension.
   */
  fun getHandleSpan(view: TalsalorView, notification: Notification): CustomTypefaceSpan {
    return CustomTypefaceSpan(
      view.resources.getDimension(R.dimen.text_notification_handle),
      view.context.getColorFromAttr(if (notification.user.isBroadcasting == true) R.attr.colorAccent else R.attr.colorOnSurface),
      Typeface.defaultFromStyle(Typeface.BOLD)
    )
  }
  
  /**
   * A new span is built on each call, so each description gets its own span object.
   */
  fun getTimeSpan(view: TalsalorView): TextAppearanceSpan {
    return TextAppearanceSpan(view.context, R.style.TextAppearance_Talsalor_NotificationTimeAgo)
  }
}
