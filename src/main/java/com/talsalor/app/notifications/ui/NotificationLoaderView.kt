/*
 * A stateless row that only inflates the notification loader layout. It binds no data and is added
 * to lists through notificationLoaderView.
 */
package com.talsalor.app.notifications.ui

import android.content.Context
import android.util.AttributeSet
import com.talsalor.app.R
import com.talsalor.app.shared.view.TalsalorView

class NotificationLoaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : TalsalorView(context, attrs, defStyleAttr) {
  
  init {
    inflate(context, R.layout.item_notification_loader, this)
  }
}
