/*
 * Chat-specific AllAccessBadge that passes the day count straight through and fixes the colour to
 * badgeBackgroundColor.
 */
package com.talsalor.app.chat.ui

import androidx.compose.runtime.Composable
import com.talsalor.app.shared.ui.AllAccessBadge
import com.talsalor.app.station.ui.LocalLiveContentColors

@Composable
fun AllAccessChatBadge(allAccessDaysCount: Long) {
  // The colour comes from the live-content colours.
  AllAccessBadge(
    allAccessDaysCount = allAccessDaysCount,
    color = LocalLiveContentColors.current.badgeBackgroundColor
  )
}
