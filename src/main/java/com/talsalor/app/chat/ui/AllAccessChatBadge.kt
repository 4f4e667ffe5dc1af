package com.talsalor.app.chat.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.shared.ui.AllAccessBadge
import com.talsalor.app.station.ui.LocalLiveContentColors

@Composable
fun AllAccessChatBadge(id: Long) {
  // The id is the count of All Access days; the colour comes from the live-content colours.
  AllAccessBadge(
    allAccessDaysCount = id,
    color = LocalLiveContentColors.current.badgeBackgroundColor
  )
}
