/*
 * Renders the live station's chat input field and turns each of its callbacks into an event passed
 * to onChatUiEvent. It keeps no state itself: the input text, chat status, loading flag, GIF
 * attachment and all-access flag all come from composition locals. The field shows new text only
 * after the event's receiver updates the state behind LocalChatInputTextState. Two effects ask for
 * focus again whenever the text or the attachment changes to a non-empty value.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import com.talsalor.app.chat.ui.ChatTextField
import com.talsalor.app.station.provider.LocalChatInputTextState
import com.talsalor.app.station.provider.LocalChatStatus
import com.talsalor.app.station.provider.LocalGifAttachmentState
import com.talsalor.app.station.provider.LocalIsAllAccessGranted
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.ui.event.ChatSectionUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent

@Composable
internal fun ChatInputComponent(
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    focusRequester: FocusRequester,
    onChatUiEvent: (LiveContentUiEvent) -> Unit,
    isBoosted: Boolean
) {
    val isAllAccessGranted = LocalIsAllAccessGranted.current
    val chatInputTextState = LocalChatInputTextState.current
    val chatStatus = LocalChatStatus.current
    val liveContentState = localLiveContent.current
    val gifAttachmentState = LocalGifAttachmentState.current
    // Keep the input focused while there is pending text or an attached GIF
    LaunchedEffect(chatInputTextState.value) {
        // The effect reruns each time the value changes, but empty text does nothing, so clearing
        // the field never pulls focus back.
        if (chatInputTextState.value.text.isNotEmpty()) {
            onChatUiEvent(ChatSectionUiEvent.RequestFocus)
        }
    }
    LaunchedEffect(gifAttachmentState.value) {
        // A null attachment means none is attached, so removing a GIF sends no focus request.
        if (gifAttachmentState.value != null) {
            onChatUiEvent(ChatSectionUiEvent.RequestFocus)
        }
    }
    // When isBoosted is true, the GIF attachment control is hidden through hideGifAttachment.
    ChatTextField(
        modifier = modifier,
        isStationLoading = liveContentState.value.isLoading,
        commentText = chatInputTextState.value,
        style = style,
        onValueChange = { newValue ->
            onChatUiEvent(ChatSectionUiEvent.ChatActionInputUiEvent.ChatInputTextChange(newValue))
        },
        status = chatStatus.value,
        isAllAccess = isAllAccessGranted.value,
        hideGifAttachment = isBoosted,
        onAttachGifClick = { focusState ->
            if (focusState) {
                // When the callback reports true, a GIF click only sends RequestFocus.
                // AttachGifClick is sent only when it reports false.
                onChatUiEvent(ChatSectionUiEvent.RequestFocus)
            } else {
                onChatUiEvent(LiveContentUiEvent.AttachGifClick)
            }
        },
        onFocusChange = { hasFocus ->
            onChatUiEvent(
                ChatSectionUiEvent.ChatActionInputUiEvent.ChatInputFocusChange(hasFocus)
            )
        },
        requester = focusRequester,
        onAllAccessOnlyCommentClicked = {
            onChatUiEvent(ChatSectionUiEvent.ChatActionInputUiEvent.AllAccessClick)
        },
        onGifTooltipDismiss = {
            onChatUiEvent(LiveContentUiEvent.GifTooltipDismiss)
        }
    )
}
