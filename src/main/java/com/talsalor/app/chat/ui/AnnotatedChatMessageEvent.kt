/*
 * Forwards the modifier, icon resource and annotated text unchanged, in order, to
 * ChatEventMessage.
 */
package com.talsalor.app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

@Composable
fun AnnotatedChatEventMessage(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: AnnotatedString
) =
    com.talsalor.app.chat.ui.ChatEventMessage(
        modifier,
        iconRes,
        text
    )
