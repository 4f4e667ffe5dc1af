/*
 * Shows a general notification row: a type icon on a background chosen by isNow, an unread marker,
 * the user's avatar and a styled description. setItem binds all of these from the Notification. It
 * also makes the row's click open the screen that NotificationUi.getIntent picks for that
 * notification. Handle and time styling are shared with the mention row through NotificationUi.
 */
package com.talsalor.app.notifications.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import com.talsalor.app.R
import com.talsalor.app.notifications.model.Notification
import com.talsalor.app.shared.ui.DateTimeFormatter
import com.talsalor.app.shared.view.TalsalorView
import kotlinx.android.synthetic.main.item_notification.view.*

class NotificationItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : TalsalorView(context, attrs, defStyleAttr) {
  
  init {
    inflate(context, R.layout.item_notification, this)
  }
  
  fun setItem(item: Notification) {
    icon.setImageResource(item.iconRes)
    icon.setBackgroundResource(NotificationUi.getIconBackgroundResource(item))
    // The marker is hidden once the notification is read and shown otherwise.
    unread.isVisible = !item.isRead
    avatar.image = item.user.imageThumbnail
    avatar.state = NotificationUi.getAvatarState(item)
    description.text = buildDescription(item)
    // This becomes the row's View click listener. A later non-null call to setOnClickListener
    // replaces this navigation, and the reverse is also true.
    setOnClickListener { openNotification(item) }
  }
  
  // Null is ignored and leaves the current listener in place, including the one setItem installed.
  fun setOnClickListener(listener: ((View) -> Unit)?) {
    listener?.let { super.setOnClickListener(it::invoke) }
  }
  
  // The leading spaces push the text clear of the avatar, so they must be retuned if the avatar
  // size changes. Only the handle and the time carry spans; the rendered description and the
  // separating spaces stay plain.
  private fun buildDescription(item: Notification): Spannable {
    return SpannableStringBuilder()
      .append("         ") // Space underneath the avatar
      .append(item.user.handle, NotificationUi.getHandleSpan(this, item), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
      .append(" ")
      .append(NotificationUi.render(item.description, context))
      .append(" ")
      .append(
        DateTimeFormatter.formatElapsed(context, item.elapsedTime, short = true, withAgo = true),
        NotificationUi.getTimeSpan(this),
        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      .toSpannable()
  }
  
  // overridePendingTransition is called right after startActivity so that the new screen slides
  // up.
  private fun openNotification(item: Notification) {
    activity.startActivity(NotificationUi.getIntent(item, context))
    activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
  }
}
