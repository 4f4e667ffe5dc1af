/*
 * Draws a chat message's attachment by its kind. A GIF becomes a full-width GIF component wired to
 * the click and repost callbacks. A purchase receipt becomes a receipt card that also gets the
 * message text.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talsalor.app.chat.model.Attachment
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.station.chat.ui.PurchaseReceiptCard

@Composable
fun ChatMessageAttachment(
    modifier: Modifier = Modifier,
    text: String? = null,
    attachment: Attachment? = null,
    onGifClick: (Gif) -> Unit,
    onRepostClick: (Gif) -> Unit,
    onReceiptClick: () -> Unit = {},
) {
    when (attachment) {
        is Attachment.GifAttachment -> {
            // The GIF ignores the caller's modifier and always fills the width, while the receipt
            // card uses the passed modifier.
            ChatGifComponent(
                modifier = Modifier.fillMaxWidth(),
                gif = attachment.gif,
                onGifClick = onGifClick,
                onRepostClick = onRepostClick,
            )
        }
        is Attachment.PurchaseReceiptAttachment -> {
            // The text is used only here, by the receipt card.
            PurchaseReceiptCard(
                modifier = modifier,
                text = text,
                attachment = attachment,
                onClick = onReceiptClick,
            )
        }
        // With no attachment nothing is composed, so the text is not shown either.
        null -> Unit
    }
}
