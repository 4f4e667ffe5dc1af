/*
 * Draws a one-row play bar over the inset background: an avatar, two single-line texts, a mute
 * button and a close button. The whole row is clickable, while the mute and close buttons report
 * their own clicks through separate callbacks.
 */
package com.talsalor.app.playbar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.shared.composables.CloseButton
import com.talsalor.app.shared.ui.Avatar
import com.talsalor.app.station.ui.LiveContentMuteButton
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun LiveContentBasePlayBar(
    title: String?,
    subtitle: String?,
    avatarUrl: String?,
    isMuted: Boolean,
    onClick: () -> Unit,
    onMuteClick: (Boolean) -> Unit,
    onExitClick: () -> Unit,
) {
    // onClick is wrapped in a lambda remembered per onClick, so clickable gets the same instance
    // until the callback changes.
    Row(
        modifier = Modifier
            .clickable(onClick = remember(onClick) { { onClick() } })
            .background(TalsalorTheme.bgInset),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            url = avatarUrl,
            modifier = Modifier.padding(4.dp),
            size = 32.dp,
        )
        // Weight 1 gives the text column all the width left after the avatar and buttons, so long
        // text ends in an ellipsis.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title or subtitle is shown as empty text.
            Text(
                text = title ?: "",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = subtitle ?: "",
                color = TalsalorTheme.fgMuted,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The click passes the state held at composition, for example true while muted, and leaves
        // the caller to toggle it.
        LiveContentMuteButton(
            isMuted = remember(isMuted) { { isMuted } },
            onClick = remember(isMuted, onMuteClick) { { onMuteClick(isMuted) } },
        )
        CloseButton(
            onClick = onExitClick,
        )
    }
}
