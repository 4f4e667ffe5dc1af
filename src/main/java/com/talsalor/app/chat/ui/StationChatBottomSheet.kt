/*
 * Shows an action sheet for one station chat message, offering reply and copy.
 * StationChatBottomSheet places StationChatMenu inside TalsalorBottomSheet and passes its
 * callbacks through unchanged. Neither button calls onDismiss, so the caller's handlers must close
 * the sheet after an action.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.chat.model.ChatAccount
import com.talsalor.app.chat.model.ChatMessage
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.shared.ui.SecondaryButton
import com.talsalor.app.shared.ui.TalsalorBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StationChatBottomSheet(
    chat: ChatMessage,
    onDismiss: () -> Unit = {},
    onReplyClick: (ChatAccount) -> Unit,
    onCopyClick: (ChatMessage) -> Unit,
) {
    TalsalorBottomSheet(onDismissRequest = onDismiss) {
        StationChatMenu(chat, onReplyClick, onCopyClick)
    }
}

@Composable
fun StationChatMenu(
    chat: ChatMessage,
    onReply: (ChatAccount) -> Unit = {},
    onCopyClick: (ChatMessage) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reply passes only the message's account to the callback, not the message itself. When
        // the menu is used on its own, onReply defaults to a no-op.
        SecondaryButton(
            onClick = {
                onReply(chat.account)
            }
        ) {
            Text(text = stringResource(R.string.chat_message_menu_reply))
        }
        // Copy passes the whole message and logs CopiedChatMessage only after onCopyClick returns.
        // If the callback throws, no event is logged.
        SecondaryButton(
            onClick = {
                onCopyClick(chat)
                logAnalyticsEvent(AnalyticsEvent.CopiedChatMessage)
            }
        ) {
            Text(text = stringResource(R.string.chat_message_menu_copy))
        }
    }
}
