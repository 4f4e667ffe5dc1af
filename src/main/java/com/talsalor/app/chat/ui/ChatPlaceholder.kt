/*
 * Shows the chat input placeholder text, picked by chat status. The disabled and all-access-only
 * statuses each get their own text and line height. Any other status shows the enabled text in the
 * given style.
 */
package com.talsalor.app.chat.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.talsalor.app.R
import com.talsalor.app.allaccess.ui.gate.buildAllAccessChatPlaceholder
import com.talsalor.app.chat.model.ChatStatus

@Composable
fun ChatPlaceholder(
    chatStatus: ChatStatus,
    style: TextStyle = MaterialTheme.typography.labelLarge
) {
    when (chatStatus) {
        // Both size and line height are forced to 10sp here, overriding the style's font size.
        ChatStatus.DISABLED -> {
            Text(
                text = stringResource(R.string.chat_disabled_place_holder),
                style = style,
                fontSize = 10.sp,
                lineHeight = 10.sp
            )
        }
        // The text comes from buildAllAccessChatPlaceholder rather than a string resource. The
        // style's font size is kept, but the line height is set to 14sp.
        ChatStatus.ALL_ACCESS_ONLY -> {
            Text(
                text = buildAllAccessChatPlaceholder(),
                style = style,
                lineHeight = 14.sp
            )
        }
        else -> {
            Text(
                text = stringResource(R.string.chat_enabled_place_holder),
                style = style
            )
        }
    }
}
