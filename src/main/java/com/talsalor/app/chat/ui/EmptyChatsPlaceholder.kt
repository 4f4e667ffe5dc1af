package com.talsalor.app.chat.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

/**
 * Shown in place of the chat list when the station has no chats yet.
 */
@Composable
fun EmptyChatsPlaceholder(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.chats_empty_placeholder),
        modifier = modifier,
        style = MaterialTheme.typography.labelLarge,
        color = TalsalorTheme.fgMuted
    )
}
