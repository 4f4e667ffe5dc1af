/*
 * Shows one broadcaster as a circular avatar above a single-line name, with an optional channel
 * badge after the name. Compact mode caps the width at 72dp, ends a long name with an ellipsis and
 * hides the badge. Tapping the avatar passes the account id to onClick.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.channel.ui.ChannelBadgeItem
import com.talsalor.app.station.model.business.Account

@Composable
fun Broadcaster(
    account: Account,
    isSuspended: Boolean = false,
    isSpeaking: Boolean = false,
    isMuted: Boolean = false,
    isCompact: Boolean = false,
    onClick: (Long) -> Unit
) {
    // In compact mode the 72dp cap leaves 8dp beside the 64dp avatar, so long names get cut off;
    // otherwise no maximum width is set here.
    Column(
        modifier = Modifier.sizeIn(maxWidth = if (isCompact) 72.dp else Dp.Unspecified),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The modifier clips before it handles clicks, so the press indication is drawn inside the
        // circle; only the avatar responds to taps, not the name.
        val modifier = Modifier
            .clip(CircleShape)
            .clickable { onClick.invoke(account.id) }

        BroadcasterAvatar(
            avatarUrl = account.imageMedium?.url,
            modifier = modifier,
            size = 64.dp,
            isSuspended = isSuspended,
            isSpeaking = isSpeaking,
            isMuted = isMuted
        )

        Spacer(Modifier.height(4.dp))

        Row(verticalAlignment = Alignment.Top) {
            // With softWrap off and one line, the name never wraps; in non-compact mode it can
            // draw past the column's width.
            Text(
                text = account.name,
                style = MaterialTheme.typography.labelMedium,
                overflow = if (isCompact) TextOverflow.Ellipsis else TextOverflow.Visible,
                softWrap = false,
                maxLines = 1
            )

            // The badge shows only outside compact mode and only when both channelBadge and its
            // imageUrl are non-null.
            if (!isCompact)
                account.channelBadge?.imageUrl?.let { ChannelBadgeItem(Modifier.padding(2.dp), it) }
        }
    }
}
