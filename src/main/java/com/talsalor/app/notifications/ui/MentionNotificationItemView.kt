/*
 * Shows one account-mention notification row. The layout is inflated once in init, then setItem
 * binds the mentioning user's avatar, a styled description, a station card background and the
 * station avatar. Handle styling, time styling and the user avatar state come from NotificationUi,
 * so this row matches NotificationItemView. The options button opens a dialog for the mentioning
 * user, while the click on the whole row is wired separately through setMainClickListener.
 */
package com.talsalor.app.notifications.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.core.text.toSpannable
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DiscoveryStation
import com.talsalor.app.notifications.model.notification.AccountMentionedNotification
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.ui.DateTimeFormatter
import com.talsalor.app.shared.view.TalsalorView
import com.talsalor.app.show.ui.GenericUserDialogView
import kotlinx.android.synthetic.main.item_mention_notification.view.*

class MentionNotificationItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : TalsalorView(context, attrs, defStyleAttr) {
  
  init {
    inflate(context, R.layout.item_mention_notification, this)
  }
  
  fun setItem(item: AccountMentionedNotification) {
    avatar.image = item.user.imageThumbnail
    avatar.state = NotificationUi.getAvatarState(item)
    description.text = buildDescription(item)
    imageLoader.loadStationCardBackground(stationBackground, item.station.imageMedium?.url)
    station_avatar.image = item.station.imageThumbnail
    // The station avatar is Online only when the station's broadcast state is Online and Normal
    // for any other state. The top avatar instead follows the user's broadcasting flag.
    station_avatar.state =
      if (item.station.broadcastState is DiscoveryStation.BroadcastState.Online) AvatarImageView.State.Online() else AvatarImageView.State.Normal
    options.setOnClickListener { openUserDialog(item.user) }
  }
  
  fun setMainClickListener(listener: ((View) -> Unit)?) {
    // A null listener is ignored, so any click listener set earlier stays in place.
    listener?.let { setOnClickListener(it::invoke) }
  }
  
  // Builds the handle with a bold span colored by broadcasting state, then the mention text in
  // curly quotes, then the short elapsed time with "ago" in the time style. For example: handle,
  // then “hello there”, then the time. EXCLUSIVE_EXCLUSIVE keeps each span from growing onto text
  // appended after it.
  private fun buildDescription(item: AccountMentionedNotification): Spannable {
    return SpannableStringBuilder()
      .append(item.user.handle, NotificationUi.getHandleSpan(this, item), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
      .append(" “${item.mentionText}” ")
      .append(
        DateTimeFormatter.formatElapsed(context, item.elapsedTime, short = true, withAgo = true),
        NotificationUi.getTimeSpan(this),
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      .toSpannable()
  }
  
  // activity comes from TalsalorView, and a new dialog is built on each tap.
  private fun openUserDialog(user: User) {
    GenericUserDialogView(activity, user).show()
  }
}
