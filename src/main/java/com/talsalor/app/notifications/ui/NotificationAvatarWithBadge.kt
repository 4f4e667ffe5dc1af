/*
 * Draws a notification's avatar with a small type badge overlapping its bottom-end corner. The
 * badge's icon and fill color come from the caller, and its contentDescription is null, so it adds
 * no accessibility label.
 */
package com.talsalor.app.notifications.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun NotificationAvatarWithBadge(
  avatarUrl: String?,
  @DrawableRes iconRes: Int,
  badgeColor: Color,
) {
  // The Box sizes itself to the avatar, which is 36dp plus 4dp of padding on each side, about
  // 44dp. The 24dp badge is drawn on top because it is declared second. Its modifier chain leaves
  // a 2dp bgDefault ring and a 2dp inset, so the glyph gets about 16dp.
  Box {
    // The 4dp padding keeps the avatar clear of the Box edges, so the badge overlaps the avatar
    // only partly.
    Avatar(
      avatarUrl,
      Modifier.padding(4.dp),
      36.dp,
    )

    // Badge icon in a bordered circle, pinned to the avatar's bottom-end corner
    Icon(
      painterResource(iconRes),
      null,
      modifier =
        Modifier
          .size(24.dp)
          .border(2.dp, TalsalorTheme.bgDefault, CircleShape)
          .padding(2.dp)
          .background(badgeColor, CircleShape)
          .padding(2.dp)
          .align(Alignment.BottomEnd),
      tint = TalsalorTheme.fgOnEmphasis,
    )
  }
}
