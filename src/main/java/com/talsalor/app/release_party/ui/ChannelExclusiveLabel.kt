/*
 * Shows a one-line label naming a channel as exclusive. When enabled it is painted with the
 * release-party gradient; when disabled it uses the muted foreground colour.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.applyReleasePartyGradient
import com.talsalor.app.theme.typography

/**
 * "<channel> exclusive" in the release-party gradient; a disabled label is muted instead.
 */
@Composable
fun ChannelExclusiveLabel(
    channelName: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: TextStyle = typography.labelMedium,
) {
    // Color.Unspecified leaves the fill to the gradient carried by the style when enabled. When
    // disabled, the plain style is used with the muted colour. A long channel name is cut to one
    // line with an ellipsis.
    Text(
        text = stringResource(R.string.release_party_channel_exclusive, channelName),
        modifier = modifier,
        style = if (enabled) style.applyReleasePartyGradient() else style,
        color = if (enabled) Color.Unspecified else TalsalorTheme.fgMuted,
        fontWeight = FontWeight.SemiBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
