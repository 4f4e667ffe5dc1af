/*
 * Draws a banner that asks the user to turn on notifications, with a bell icon, a message and an
 * accent-coloured action label in one row. The whole banner is one click target that runs the
 * caller's onClick, which does nothing by default. A light and dark preview shows it with its
 * defaults.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.chat.ui.applyHorizontalMargins
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.typography

@Composable
fun NotificationPromptBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The clip comes before background and clickable so the fill and the touch feedback follow the
    // medium shape. The padding comes after the border so it insets the content inside the
    // outline.
    val bannerModifier = modifier
        .clip(shapes.medium)
        .background(TalsalorTheme.bgMuted)
        .clickable(onClick = onClick)
        .border(
            width = 1.dp,
            color = TalsalorTheme.borderMuted,
            shape = shapes.medium
        )
        .padding(vertical = 12.dp)
        .applyHorizontalMargins()

    Row(
        modifier = bannerModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description means screen readers skip the bell and read only the two texts.
        Icon(
            painter = painterResource(R.drawable.ic_notification_bell_24),
            contentDescription = null
        )

        // The weight gives the message all width left after the icon and label, pushing the label
        // to the row's end.
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            text = stringResource(R.string.notification_prompt_message),
            style = typography.labelMedium
        )

        // This label is not clickable on its own, so taps anywhere on the row reach the banner's
        // onClick.
        Text(
            text = stringResource(R.string.notification_prompt_enable),
            style = typography.labelMedium.semiBold,
            color = TalsalorTheme.fgAccent
        )
    }
}

@PreviewLightDark
@Composable
private fun NotificationPromptBannerPreview() {
    TalsalorPreviewWithSurface {
        NotificationPromptBanner()
    }
}
