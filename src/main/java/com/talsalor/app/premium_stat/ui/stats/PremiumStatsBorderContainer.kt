/*
 * Wraps any stats content in a rounded, gradient-bordered, clickable column. For the plus variant,
 * it also overlays a gradient pill header that straddles the top border. Layout depends only on
 * showBorder and isPlus, and PlusGradientHeader is drawn only when both are true. The header's
 * click handler defaults to the container's, so one callback serves both unless it is overridden.
 */
package com.talsalor.app.premium_stat.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.conditional
import com.talsalor.app.shared.ui.talsalorPlusGradient
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.borderRadius
import com.talsalor.app.theme.buttonRadius
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

@Composable
fun PremiumStatsBorderContainer(
  modifier: Modifier = Modifier,
  showBorder: Boolean = true,
  isPlus: Boolean = true,
  onUpsellContainerClick: () -> Unit,
  onPlusHeaderClick: () -> Unit = onUpsellContainerClick,
  content: @Composable () -> Unit,
) {
  // The 40dp top padding makes room above the bordered column for the header, which is pulled 12dp
  // up from the Box's inner top edge. Without both flags, no space is added.
  Box(modifier = modifier
    .then(if (showBorder && isPlus) Modifier.padding(top = 40.dp) else Modifier),
    contentAlignment = Alignment.TopStart)
  {
    Column(
      modifier = Modifier.then(
        if (showBorder) {
          // Clip comes before clickable so the ripple stays inside the rounded shape. Border comes
          // before padding so it traces the outer edge.
          Modifier
            .clip(borderRadius)
            .clickable(onClick = onUpsellContainerClick)
            .border(
              width = 2.dp,
              brush = talsalorPlusGradient,
              shape = borderRadius
            )
            .padding(horizontal = 12.dp)
            .conditional(isPlus) {
              // This top padding keeps content clear of the header where it hangs over the border.
              padding(top = 28.dp, bottom = 12.dp)
            }
        } else {
          // Without a border, the column gets no click target, border or padding, and isPlus has
          // no effect on it.
          Modifier
        }
      ),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalAlignment = Alignment.Start
    ) {
      content()
    }

    // The header is declared after the Column, so it draws above the border and takes taps on its
    // own area.
    if (showBorder && isPlus) {
      PlusGradientHeader(
        text = stringResource(R.string.streaming_stats_see_more_stats_with_plus),
        painter = painterResource(R.drawable.ic_bolt_20),
        modifier = Modifier
          .align(Alignment.TopCenter)
          .offset(y = (-12).dp),
        onClick = onPlusHeaderClick
      )
    }
  }
}

@Composable
private fun PlusGradientHeader(
  text: String,
  painter: Painter,
  modifier: Modifier = Modifier,
  onClick: () -> Unit
) {
  // Padding follows clickable, so the 8dp inset is still part of the tappable pill.
  Row(
    modifier = modifier
      .clip(buttonRadius)
      .background(brush = talsalorPlusGradient)
      .clickable(onClick = onClick)
      .padding(8.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Both icons pass a null contentDescription, so only the text is announced.
    Icon(
      painter = painter,
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = TalsalorTheme.fgDefault
    )

    Spacer(modifier = Modifier.width(8.dp))

    Text(
      text = text,
      color = TalsalorTheme.fgDefault,
      style = typography.labelSmall.semiBold
    )

    Icon(
      painter = painterResource(R.drawable.ic_chevron_right_24),
      contentDescription = null,
      modifier = Modifier.padding(start = 4.dp),
      tint = TalsalorTheme.fgDefault
    )
  }
}
