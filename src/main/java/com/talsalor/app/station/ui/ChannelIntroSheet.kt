/*
 * Shows a full-height modal bottom sheet that introduces membership in a channel, with its logo, a
 * title and description built from the channel's names, its member count, a call-to-action button
 * and a cancel path. ChannelIntroSheet owns the sheet state and a coroutine scope and wraps the
 * caller's callbacks. ChannelIntroSheetContent only lays out the content and hands both callbacks
 * to SheetContent. The preview renders the content with mockChannel.
 */
package com.talsalor.app.station.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.ext.formatted
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.mockChannel
import com.talsalor.app.profile.ui.ChannelLogoBox
import com.talsalor.app.shared.ui.SheetContent
import com.talsalor.app.shared.ui.TalsalorModalBottomSheet
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.shapes
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChannelIntroSheet(
    modifier: Modifier = Modifier,
    channel: Channel,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded = true makes the sheet open straight to full height and hide straight
    // to hidden, with no half-open state in between.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    // Hides the sheet first, then reports the cancellation
    val cancel: () -> Unit = remember(coroutineScope, sheetState, onCancel) {
        {
            // hide() suspends until the hide animation ends, so it needs a coroutine; if that
            // coroutine is cancelled first, for example because the scope leaves composition,
            // onCancel is never called.
            coroutineScope.launch {
                sheetState.hide()
                onCancel()
            }
        }
    }

    TalsalorModalBottomSheet(sheetState = sheetState) {
        // Confirming calls onConfirm at once and then runs the same cancel path, so after a
        // confirm the caller gets onConfirm and, once the sheet has hidden, onCancel as well.
        ChannelIntroSheetContent(
            modifier = modifier,
            channel = channel,
            onCancel = cancel,
            onConfirm = remember(onConfirm, cancel) { { onConfirm(); cancel() } },
        )
    }
}

@Composable
fun ChannelIntroSheetContent(
    modifier: Modifier = Modifier,
    channel: Channel = mockChannel,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {},
) {
    // When artistName is null, the description falls back to channel.name, so a channel with no
    // artist shows its own name in both the title and the description.
    val title = stringResource(R.string.channel_membership_intro_title, channel.name)
    val description = stringResource(
        R.string.channel_membership_intro_description,
        channel.artistName ?: channel.name,
    )

    // Every argument after title is positional, so they must follow SheetContent's parameter
    // order; onConfirm and onCancel have the same type, and swapping them would still compile.
    // heroContent runs with a column receiver, which is what lets the logo call align.
    SheetContent(
        modifier = modifier,
        heroContent = {
            ChannelLogoBox(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 42.dp, bottom = 24.dp)
                    .clip(shapes.large),
                imageUrl = channel.logo?.url,
                color = channel.accentColor,
                channelId = channel.id,
                maxWidth = 84.dp,
                height = 136.dp,
            )
        },
        title = title,
        {
            Text(
                text = description,
                modifier = Modifier.padding(bottom = 20.dp),
                color = TalsalorTheme.fgMuted,
                style = MaterialTheme.typography.bodyLarge,
            )

            // The background is applied before the padding, so the 16dp vertical padding sits
            // inside the tinted, rounded area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(TalsalorTheme.bgSubtle, shapes.medium)
                    .padding(vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = channel.totalMembers.formatted(),
                    color = TalsalorTheme.fgMuted,
                    style = MaterialTheme.typography.bodyLarge.semiBold,
                )
                Text(
                    text = stringResource(R.string.channel_membership_intro_members_label),
                    color = TalsalorTheme.fgMuted,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        },
        true,
        stringResource(R.string.channel_membership_intro_cta),
        null,
        onConfirm,
        onCancel,
    )
}

@Preview
@Composable
fun PreviewChannelIntroSheetContent() {
    // Swaps image loading for the given drawable in previews, so the logo has an image to show.
    SetPlaceholderImageLoaderForPreviews(
        drawableId = R.drawable.example_army_channel_logo,
    )
    TalsalorPreviewWithSurface {
        ChannelIntroSheetContent(
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
