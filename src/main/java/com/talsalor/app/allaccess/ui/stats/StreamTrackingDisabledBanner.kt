/*
 * Draws a tappable warning strip holding an icon, a message and a bold action label in one row,
 * all in the theme's warning colors. The whole row calls onClick, not only the label.
 */
package com.talsalor.app.allaccess.ui.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography

@Composable
fun StreamTrackingDisabledBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Order of modifiers matters: clip comes before clickable and background, so the click ripple
    // and the fill stay inside the small shape. Padding comes last, so the 8dp inset sits inside
    // the colored area.
    Row(
        modifier =
        modifier
            .clip(
                shapes.small,
            ).clickable(onClick = onClick)
            .background(
                TalsalorTheme.bgWarning,
            ).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // contentDescription is null, so accessibility services skip the icon and rely on the
        // message text next to it.
        Icon(
            painter = painterResource(id = R.drawable.ic_warning_24),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = TalsalorTheme.fgWarning,
        )
        Text(
            text =
            stringResource(
                R.string.premium_stats_tracking_disabled_no_music_service,
            ),
            color = TalsalorTheme.fgWarning,
            style = typography.bodySmall,
        )
        // Uses the same color and size as the message but semi-bold, so it reads as the action. It
        // has no click handler of its own, because taps reach the row's clickable.
        Text(
            text =
            stringResource(
                R.string.premium_stats_tracking_disabled_button,
            ),
            color = TalsalorTheme.fgWarning,
            style =
            typography.bodySmall.semiBold,
        )
    }
}
