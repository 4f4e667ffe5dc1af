/*
 * Picks the layout for a message by who sent it. Own messages go to the end with the accent colour
 * and no avatar. Other messages go to the start with the muted colour, the caller's avatar setting
 * and the click handler. The padding is mirrored as 56/16 dp.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.directmessages.model.DirectMessageConversationUIItem
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun DirectMessageItem(
    message: DirectMessageConversationUIItem,
    modifier: Modifier = Modifier,
    isOwnMessage: Boolean = false,
    onAccountClick: (Long) -> Unit = { },
    showAvatar: Boolean = true,
    isFirstInGroup: Boolean = true,
    isLastInGroup: Boolean = true
) {
    // This branch ignores the caller's showAvatar and onAccountClick, so DirectMessage still
    // reserves the 40 dp blank spacer before the bubble.
    if (isOwnMessage) {
        DirectMessage(
            message = message,
            modifier = modifier.padding(start = 56.dp, end = 16.dp),
            horizontal = Arrangement.End,
            showAvatar = false,  // No avatar for outgoing messages
            isFirstInGroup = isFirstInGroup,
            isLastInGroup = isLastInGroup,
            bgColor = TalsalorTheme.bgAccentEmphasis,
            onAccountClick = null
        )
    } else {
        // The default onAccountClick is a no-op lambda, never null, so a shown avatar here always
        // gets an onClick.
        DirectMessage(
            message = message,
            modifier = modifier.padding(start = 16.dp, end = 56.dp),
            horizontal = Arrangement.Start,
            showAvatar = showAvatar,
            isFirstInGroup = isFirstInGroup,
            isLastInGroup = isLastInGroup,
            bgColor = TalsalorTheme.bgMuted,
            onAccountClick = onAccountClick
        )
    }
}
