/*
 * Renders one post as a tappable card: a header, the title, an optional body capped at four lines,
 * then either a GIF or a link preview, then an actions row and a hairline divider. Every
 * interaction becomes a ThreadsUiEvent passed to the single onEvent callback. The only local state
 * is whether the body overflowed, which the text layout sets after it is measured.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.ext.conditional
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.verticalFadingEdge
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.ui.event.ThreadsUiEvent
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommonUiEvents
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostsUiEvent

@Composable
fun ThreadsPostItem(
    modifier: Modifier = Modifier,
    post: ThreadsPost,
    showActions: Boolean,
    onEvent: (ThreadsUiEvent) -> Unit = {},
) {
    // Starts false, so the first frame draws the body without the fade; the layout callback then
    // sets it and triggers a recomposition. It stays false when the post has no body.
    var isOverflowing by remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .clickable {
                // Tapping anywhere on the padded card reports the post by its uuid.
                onEvent(ThreadsPostsUiEvent.PostClick(post.uuid))
            }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            ThreadsPostHeaderWidget(post)
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = post.title,
                    color = TalsalorTheme.fgDefault,
                    style = MaterialTheme.typography.titleMedium,
                )

                // A null body adds no Text, so there is no fade and no extra spacing.
                post.body?.let {
                    Text(
                        text = it,
                        // Fade the body out when it is cut off at the line limit
                        modifier = Modifier.conditional(isOverflowing) {
                            Modifier.verticalFadingEdge(TalsalorTheme.fgDefault, Color.Transparent)
                        },
                        color = TalsalorTheme.fgDefault,
                        maxLines = 4,
                        onTextLayout = { textLayoutResult ->
                            isOverflowing = textLayoutResult.didOverflowHeight
                        },
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }

        // The GIF takes precedence. The let returns Unit, which is non-null, so the elvis branch
        // runs only when gif is null.
        post.gif?.let { gif ->
            ThreadsGifComponent(
                gif = gif,
                onGifClick = { gif ->
                    onEvent(ThreadsCommonUiEvents.GifClick(gif))
                },
            )
        } ?: post.linkPreview?.let { linkPreview ->
            ThreadsPostLinkPreviewWidget(
                linkPreview = linkPreview,
                onClick = {
                    post.link?.let {
                        // The preview can still be shown when link is null, but tapping it then
                        // sends no event.
                        onEvent(ThreadsPostsUiEvent.LinkPreviewClick(it))
                    }
                },
            )
            // This 8dp spacer follows only the link preview. It adds to the column's 16dp spacing.
            VerticalSpacerDp(8)
        }

        // showActions is passed through as showMore, and every action event goes to the same
        // onEvent.
        ThreadsPostActionsWidget(
            post,
            showMore = showActions,

            onEvent = onEvent,
        )
    }

    // The divider sits outside the card's Column, so it is not padded, not clickable and is laid
    // out by the caller's container.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        thickness = Dp.Hairline,
        color = TalsalorTheme.borderSubtle,
    )
}
