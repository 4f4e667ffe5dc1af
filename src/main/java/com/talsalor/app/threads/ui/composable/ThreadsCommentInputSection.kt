/*
 * Shows the comment creation section in a panel that slides up from the bottom while a
 * creation-sheet value is present and slides back down once it becomes null. The gif, loading flag
 * and event callback pass straight through, so this composable keeps no state of its own.
 */
package com.talsalor.app.threads.ui.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.threads.model.business.ThreadsCommentCreationSheetInfo
import com.talsalor.app.threads.ui.bottom_sheet.ThreadsCommentCreationSection
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

/**
 * With the default `onUiEvent`, events from the creation section are dropped.
 */
@Composable
fun ThreadsCommentInputSection(
    gifAttachment: Gif?,
    commentCreationSheet: ThreadsCommentCreationSheetInfo?,
    isLoading: Boolean,
    onUiEvent: ((ThreadsUiEvent) -> Unit) = {}
) {
    // `it` is the content's full height, so the panel enters and exits entirely from below.
    AnimatedVisibility(
        visible = commentCreationSheet != null,
        modifier = Modifier.navigationBarsPadding(),
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it })
    ) {
        // During the exit slide the content stays composed after the sheet has turned null, so
        // this section can receive a null `info`.
        ThreadsCommentCreationSection(
            info = commentCreationSheet,
            gif = gifAttachment,
            isLoading = isLoading,
            onCommentCreationUiEvent = onUiEvent

        )
    }
}
