/*
 * Shows a bottom sheet menu of actions for one station chat message, connecting each MessageMenu
 * action to a caller callback. Copy is passed as null when the message carries an attachment, and
 * report is passed as null when the message is the viewer's own. Reply is always passed and hands
 * back the message's account.
 */
package com.talsalor.app.chat.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.chat.model.ChatAccount
import com.talsalor.app.chat.model.ChatMessage
import com.talsalor.app.shared.ui.MessageMenu
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.station.provider.LocalMyAccount

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StationChatMenuBottomSheet(
    chat: ChatMessage,
    onDismiss: () -> Unit = {},
    onReplyClick: (account: ChatAccount) -> Unit,
    onCopyClick: (chatMessage: ChatMessage) -> Unit,
    onReportClick: (account: ChatAccount) -> Unit
) {
    val myAccount = LocalMyAccount.current.value
    // With no current account, no message counts as owned, so report stays offered.
    val isOwner = myAccount != null && chat.account.id == myAccount.id

    TalsalorBottomSheet(
        onDismissRequest = onDismiss
    ) {
        MessageMenu(
            copyText = stringResource(id = R.string.chats_copy_button),
            onCopy = if (chat.attachment == null) {
                {
                    onCopyClick(chat)
                }
            } else null,
            onReplyClick = {
                onReplyClick(chat.account)
            },
            onReportClick = if (!isOwner) {
                {
                    onReportClick(chat.account)
                }
            } else null
        )
    }
}
