/*
 * Renders a chat event line from an icon resource and unstyled text by wrapping the text in an
 * annotated string and passing it to ChatEventMessage. Three previews show it with different
 * icons, each in light and dark themes.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorMaterialTheme


/**
 * Shows a chat event whose body is plain text. iconRes is the event's icon drawable.
 */
@Composable
fun SimpleChatMessageEvent(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String = ""
) {
    ChatEventMessage(
        modifier,
        iconRes,
        buildAnnotatedString {
            // No spans are appended, so the text carries no styling of its own; the empty default
            // gives an empty annotated string.
            append(text)
        }
    )
}

@Preview
@PreviewLightDark
@Composable
fun PreviewHostEnabledChatMessage() {
    // Wrapping in TalsalorMaterialTheme makes the preview draw with the app's theme.
    TalsalorMaterialTheme {
        SimpleChatMessageEvent(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(5 / 1f),
            iconRes = R.drawable.ic_add_person,
            text = "John Doe"
        )
    }
}

@Preview
@PreviewLightDark
@Composable
fun PreviewHostDisabledChatMessage() {
    TalsalorMaterialTheme {
        SimpleChatMessageEvent(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(5 / 1f),
            iconRes = R.drawable.ic_remove_20,
            text = "John Doe"
        )
    }
}

@Preview
@PreviewLightDark
@Composable
fun PreviewChannelDisabledChatMessage() {
    TalsalorMaterialTheme {
        SimpleChatMessageEvent(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(5 / 1f),
            iconRes = R.drawable.ic_music_note_24,
            text = "Walking in the Rain"
        )
    }
}
