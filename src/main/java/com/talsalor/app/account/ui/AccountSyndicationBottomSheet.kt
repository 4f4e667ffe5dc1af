/*
 * Shows a sheet about the channel an account is syndicated on. The channel's logo, on the channel
 * colour, is the hero and the channel name is the title. The single button's label and its click
 * are both chosen by the same test, so the label always matches what a click does.
 */
package com.talsalor.app.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.talsalor.app.R
import com.talsalor.app.shared.ui.SheetContent
import com.talsalor.app.shared.ui.TalsalorBottomSheet

/**
 * Tells that the account is syndicated on a channel. "Go to channel" is offered only when that
 * channel is known and is not the one on screen; otherwise the button only closes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSyndicationBottomSheet(
    state: SyndicationSheetData,
    onDismiss: () -> Unit = {},
    isDifferentChannel: Boolean,
    onChannelClick: (Long) -> Unit = {},
) {
    // The id is read once into a local so that the label and the click check the same value. The
    // null check then lets onChannelClick receive it as a Long.
    val channelId = state.channelId
    TalsalorBottomSheet(onDismissRequest = onDismiss) {
        // Without a channel name the title falls back to a placeholder string. The logo is clipped
        // to a circle before its background is drawn, so the channel colour shows only inside the
        // circle.
        SheetContent(
            heroContent = {
                AsyncImage(
                    model = state.channelLogo,
                    contentDescription = state.channelName,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp)
                        .size(64.dp)
                        .clip(CircleShape)
                        .background(state.channelColor),
                )
            },
            title = state.channelName ?: stringResource(R.string.account_channel_name_placeholder),
            description = stringResource(R.string.account_syndicated_details),
            primaryEnabled = true,
            primaryLabel = if (isDifferentChannel && channelId != null) {
                // For example, with channel id 42 on a different channel, the button reads "Go to
                // channel" and a click passes 42 to onChannelClick.
                stringResource(R.string.account_go_to_channel)
            } else {
                // When the channel id is null or the channel is the one already on screen, the
                // button reads Done and a click calls onDismiss.
                stringResource(R.string.done)
            },
            secondaryLabel = null,
            onPrimaryClick = {
                if (isDifferentChannel && channelId != null) onChannelClick(channelId) else onDismiss()
            },
        )
    }
}
