/*
 * Renders the chat input's footer as one row: a left-hand area chosen from state, a flexible
 * spacer, and a send button. The left area shows a GIF preview when a GIF is attached. Otherwise
 * it shows a single boosted boost button when boostEnabled is true, or an add-GIF button beside an
 * unboosted boost button. Every tap is sent out as an event through onChatUiEvent, and the
 * component keeps no state of its own. The attached GIF, the remaining boosts and the tooltip-seen
 * flag all come from composition locals.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.gif.ui.GifAttachmentPreview
import com.talsalor.app.shared.composables.ButtonWithIconAndText
import com.talsalor.app.station.provider.LocalChatBoostsRemainingState
import com.talsalor.app.station.provider.LocalGifAttachmentState
import com.talsalor.app.station.provider.LocalHasSeenGifTooltip
import com.talsalor.app.station.ui.event.ChatSectionUiEvent.ChatActionInputUiEvent
import com.talsalor.app.station.ui.event.ChatSectionUiEvent.ChatListUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ChatInputFooterComponent(
    modifier: Modifier = Modifier,
    boostEnabled: Boolean,
    enabled: Boolean,
    onChatUiEvent: (LiveContentUiEvent) -> Unit
) {
    // These locals must be provided by an ancestor composable. Their values are read during
    // composition and passed straight down to the buttons.
    val boostsRemainingState = LocalChatBoostsRemainingState.current
    val gifAttachmentState = LocalGifAttachmentState.current
    val hasSeenGifTooltipState = LocalHasSeenGifTooltip.current

    Row(modifier = modifier.fillMaxWidth()) {
        // An attached GIF takes priority over boost mode. If a GIF is attached while boostEnabled
        // is true, only the preview shows, so no boost toggle is reachable until the GIF is
        // detached.
        if (gifAttachmentState.value != null) {
            // This URL may still be null when an attachment exists, and it is passed to the
            // preview unchanged.
            val gifImageRes: String? = gifAttachmentState.value?.downsizedUrl

            GifAttachmentPreview(
                gifUrl = gifImageRes,
                onDetachClick = {
                    onChatUiEvent(ChatActionInputUiEvent.ChatDetachGifClick)
                }
            )
        } else if (boostEnabled) {
            // In boost mode the button is drawn as boosted, and a tap sends
            // BoostChatInputClick(false). The event carries the requested new state, so this tap
            // turns boost off.
            BoostChatButton(
                boosted = true,
                onBoostClick = {
                    onChatUiEvent(ChatActionInputUiEvent.BoostChatInputClick(false))
                },
                chatBoostsRemainingState = boostsRemainingState.value,
            )
        } else {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ButtonWithIconAndText(
                    modifier = Modifier,
                    textId = R.string.gifs_add,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    contentPadding = PaddingValues(start = 4.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                    onClick = {
                        // A GIF tooltip that hasn't been seen yet is dismissed when a GIF is attached
                        if (!hasSeenGifTooltipState.value) {
                            // The dismiss event goes out before AttachGifClick, so the tooltip is
                            // cleared first. Once the tooltip has been seen, a tap sends only the
                            // attach event.
                            onChatUiEvent(LiveContentUiEvent.GifTooltipDismiss)
                        }
                        onChatUiEvent(LiveContentUiEvent.AttachGifClick)
                    },
                    icon = {
                        Image(
                            modifier = Modifier.size(12.dp),
                            painter = painterResource(R.drawable.drink),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(color = TalsalorTheme.fgSubtle)
                        )
                    },
                )

                // A tap here sends BoostChatInputClick(true) to turn boost on. Both boost-button
                // variants receive the same remaining-boosts value.
                BoostChatButton(
                    boosted = false,
                    onBoostClick = {
                        onChatUiEvent(ChatActionInputUiEvent.BoostChatInputClick(true))
                    },
                    chatBoostsRemainingState = boostsRemainingState.value,
                )
            }
        }
        // The weighted spacer takes all leftover width. This pushes the send button to the end of
        // the row whichever left-hand variant is shown.
        Spacer(Modifier.weight(1f))
        // SendChatClick carries boostEnabled, so the handler knows whether this message is
        // boosted. The enabled flag gates only this send button, not the left-hand controls.
        IconButton(
            onClick = {
                onChatUiEvent(ChatListUiEvent.SendChatClick(boostEnabled))
            },
            modifier = Modifier
                .size(30.dp)
                .align(Alignment.Bottom),
            enabled = enabled,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = TalsalorTheme.bgAccentEmphasis,
                contentColor = TalsalorTheme.fgOnEmphasis,
                disabledContentColor = TalsalorTheme.fgMuted
            ),
            content = {
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.send),
                    contentScale = ContentScale.Fit,
                    contentDescription = null
                )
            }
        )
    }
}
