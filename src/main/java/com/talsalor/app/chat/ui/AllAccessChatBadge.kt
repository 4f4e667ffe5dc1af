package com.talsalor.app.chat.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.shared.ui.AllAccessBadge
import com.talsalor.app.station.ui.LocalLiveContentColors

@Composable
fun AllAccessChatBadge(id: Long) {
  // The id is used as the badge's price point; its colour comes from the live-content colours.
  AllAccessBadge(
    pricePointId = id,
    color = LocalLiveContentColors.current.badgeBackgroundColor
  )
}
