/*
 * Renders the main content of a post as a column with 16dp gaps: a tight 8dp group of title and
 * optional body, then at most one attachment, then an edited note when present. Attachment clicks
 * become ThreadsUiEvent values passed to onEvent, which defaults to a no-op so display-only
 * callers can leave it out. Nothing is stored here, and each part appears or disappears purely
 * from the nullable fields of the post.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.ext.toFormattedDate
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

@Composable
fun ThreadsPostDetailsWidget(
    post: ThreadsPost,
    onEvent: (ThreadsUiEvent) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = post.title,
                style = MaterialTheme.typography.titleLarge,
                color = TalsalorTheme.fgDefault
            )
            // A null body emits nothing, so the title stands alone with no 8dp gap below it.
            post.body?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.bodyMedium,
                    color = TalsalorTheme.fgDefault
                )
            }
        }

        when {
            // The gif is checked first, so a post with both a gif and a link preview shows only
            // the gif.
            post.gif != null -> {
                // This 8dp vertical padding adds to the column's 16dp spacing, giving the
                // attachment more room than the text blocks.
                ThreadsGifComponent(
                    modifier = Modifier.padding(
                        vertical = 8.dp,
                        horizontal = 0.dp
                    ),
                    gif = post.gif,
                    onGifClick = {
                        onEvent.invoke(ThreadsUiEvent.ThreadsCommonUiEvents.GifClick(it))
                    }
                )
            }

            post.linkPreview != null -> {
                // The let binds the preview as non-null for the widget. A click sends post.link
                // rather than the preview itself, so when link is null the tap does nothing.
                post.linkPreview?.let { linkPreview ->
                    ThreadsPostLinkPreviewWidget(
                        modifier = Modifier.padding(
                            vertical = 8.dp,
                            horizontal = 0.dp
                        ),
                        linkPreview = linkPreview,
                        onClick = {
                            post.link?.let { link ->
                                onEvent.invoke(ThreadsUiEvent.ThreadsPostsUiEvent.LinkPreviewClick(link))
                            }
                        }
                    )
                }
            }
        }

        // Shown only for edited posts, with the date formatted through the localized
        // threads_edited_timestamp resource; unedited posts end at the attachment or text.
        post.editedTimestamp?.let { timestamp ->
            Text(
                text = timestamp.toFormattedDate(stringResource(id = R.string.threads_edited_timestamp)),
                style = MaterialTheme.typography.bodySmall,
                color = TalsalorTheme.fgMuted
            )
        }
    }
}
