/*
 * Renders a pill-shaped tag that reads as on air or off air. AirStatusTag picks a StatusTagInfo
 * and draws its text on its background color. The two private getters build that info from string
 * resources and theme colors. Both are @Composable, so they are only read inside composition.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.ext.ifUnspecific
import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun AirStatusTag(
    modifier: Modifier = Modifier,
    isOnAir: Boolean,
    info: StatusTagInfo = onAir
) {
    // The passed info is used only while on air. When isOnAir is false, any custom info is
    // replaced by the fixed offAir look.
    val info = if (isOnAir) info else offAir
    // Background comes before padding, so the circle shape also fills the 10dp by 3dp padding
    // around the text.
    Row(
        modifier = modifier
            .background(info.backgroundColor, CircleShape)
            .padding(horizontal = 10.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = info.text,
            color = info.textColor,
            style = MaterialTheme.typography.bodySmall,
            fontWeight = FontWeight.Bold
        )
    }
}


/**
 * Reads LocalLiveContentColors on each access. The theme's live colors go to ifUnspecific as the
 * alternative for each color.
 */
private val onAir: StatusTagInfo
    @Composable
    get() {
        return StatusTagInfo(
            text = stringResource(R.string.on_air_tag),
            textColor = LocalLiveContentColors.current
                .onAirTextColor
                .ifUnspecific(TalsalorTheme.fgLive),
            backgroundColor = LocalLiveContentColors.current
                .onAirBackgroundColor
                .ifUnspecific(TalsalorTheme.bgLive)
        )
    }

/**
 * Unlike onAir, this ignores the composition-local colors and always uses the muted theme colors.
 */
private val offAir: StatusTagInfo
    @Composable
    get() {
        return StatusTagInfo(
            text = stringResource(R.string.off_air_tag),
            textColor = TalsalorTheme.fgMuted,
            backgroundColor = TalsalorTheme.bgMuted
        )
    }
