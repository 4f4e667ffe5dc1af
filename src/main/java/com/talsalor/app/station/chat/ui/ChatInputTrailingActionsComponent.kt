/*
 * Renders the chat input's trailing action buttons from values read out of composition locals, and
 * reports taps by passing ChatActionInputUiEvent values to onChatUiEvent. The more-options and
 * emoji buttons are always emitted, and the release-party button appears between them only when a
 * release party is present.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.shared.ui.Default
import com.talsalor.app.station.provider.LocalEmojiUpdate
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.provider.LocalReleaseParty
import com.talsalor.app.station.provider.LocalReleasePartyDetailIsLoading
import com.talsalor.app.station.ui.event.ChatSectionUiEvent.ChatActionInputUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.station.ui.LocalLiveContentColors

@Composable
fun ChatInputTrailingActionsComponent(
    onChatUiEvent: (LiveContentUiEvent) -> Unit,
) {
    // orEmpty turns a missing station, owner or emoji into an empty string, so the emoji button's
    // text never receives null.
    val ownerEmoji = localLiveContent.current.value.station?.owner?.emoji.orEmpty()
    val emojiUpdate = LocalEmojiUpdate.current

    val releaseParty = LocalReleaseParty.current.value
    val releasePartyDetailIsLoading = LocalReleasePartyDetailIsLoading.current

    Default.IconButton(
        onClick = { onChatUiEvent(ChatActionInputUiEvent.MoreOptionsClick) },
        painter = painterResource(id = R.drawable.ic_plus),
        contentDescription = "more options",
    )

    // When releaseParty is null, nothing is emitted here and the row holds just the other two
    // buttons.
    releaseParty?.let {
        Default.IconButton(
            onClick = {
                if (!releasePartyDetailIsLoading.value) {
                    onChatUiEvent(ChatActionInputUiEvent.ReleasePartyClick)
                }
            },
            painter = painterResource(id = R.drawable.ic_shop_24),
            showProgress = releasePartyDetailIsLoading.value,
            contentDescription = "release party",
        )
    }

    // Unlike the others, this button is a plain Material IconButton sized to 40dp and given the
    // live-content container color.
    IconButton(
        onClick = { onChatUiEvent(ChatActionInputUiEvent.SendEmojiClick) },
        modifier = Modifier.size(40.dp),
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = LocalLiveContentColors.current.containerColor,
        ),
    ) {
        // The latest emoji update wins; otherwise the station owner's emoji is shown.
        Text(
            text = emojiUpdate.value ?: ownerEmoji,
        )
    }
}
