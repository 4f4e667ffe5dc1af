/*
 * Composable builders that produce ThreadsAction values for delete, block, copy, report, edit and
 * pin. Each specific builder, such as deletePostAction, wraps an id in the matching
 * ThreadsUiEvent. The delete, edit and pin builders pass that event to a shared builder
 * (deleteAction, editAction or pinAction). The shared builder sets the title, icon and color, so
 * posts and comments look the same for each kind. Destructive actions use TalsalorTheme.fgDanger,
 * and the others use fgDefault.
 */
@file:JvmName("ThreadsActionKt")

package com.talsalor.app.threads.model.business

import androidx.compose.runtime.Composable

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.ui.event.ThreadsUiEvent
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentsUiEvent
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommonUiEvents
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsPostsUiEvent

/**
 * A null parentUuid is passed through unchanged alongside the comment uuid.
 */
@Composable
fun deleteCommentAction(uuid: String, parentUuid: String?) =
    deleteAction(ThreadsCommentsUiEvent.DeleteCommentClick(uuid, parentUuid))

@Composable
fun deletePostAction(uuid: String) =
    deleteAction(ThreadsPostsUiEvent.DeletePostClick(uuid))

/**
 * Shared by the post and comment delete builders. Any ThreadsUiEvent can be attached, and the look
 * stays the same.
 */
@Composable
fun deleteAction(uiEvent: ThreadsUiEvent) =
    ThreadsAction(
        titleRes = R.string.threads_delete,
        iconRes = R.drawable.ic_delete_24,
        uiEvent = uiEvent,
        color = TalsalorTheme.fgDanger
    )

@Composable
fun blockUserAction(userId: Long) =
    ThreadsAction(
        titleRes = R.string.threads_block,
        iconRes = R.drawable.ic_block_24,
        uiEvent = ThreadsCommonUiEvents.BlockUserClick(userId),
        color = TalsalorTheme.fgDanger
    )

/**
 * The nullable text is handed as is to CopyTextClick, and nothing here checks it.
 */
@Composable
fun copyTextAction(text: String?) =
    ThreadsAction(
        titleRes = R.string.threads_copy,
        iconRes = R.drawable.ic_copy_24,
        uiEvent = ThreadsPostsUiEvent.CopyTextClick(text),
        color = TalsalorTheme.fgDefault
    )

/**
 * Keyed by the numeric id of the account to report, unlike the uuid-based builders.
 */
@Composable
fun reportAction(accountId: Long) =
    ThreadsAction(
        titleRes = R.string.threads_report,
        iconRes = R.drawable.ic_flag_24,
        uiEvent = ThreadsPostsUiEvent.ReportClick(accountId),
        color = TalsalorTheme.fgDanger
    )

@Composable
fun editPostAction(uuid: String) =
    editAction(ThreadsPostsUiEvent.EditPostClick(uuid))

@Composable
fun editCommentAction(uuid: String) =
    editAction(ThreadsCommentsUiEvent.EditCommentClick(uuid))

/**
 * The attached uiEvent alone decides whether a post or a comment gets edited.
 */
@Composable
fun editAction(uiEvent: ThreadsUiEvent) =
    ThreadsAction(
        titleRes = R.string.threads_edit,
        iconRes = R.drawable.ic_edit,
        uiEvent = uiEvent,
        color = TalsalorTheme.fgDefault
    )

@Composable
fun pinPostAction(isPinned: Boolean, uuid: String) =
    pinAction(isPinned, ThreadsPostsUiEvent.PinPostClick(uuid))

/**
 * Only the title depends on isPinned: true gives the unpin label and false gives the pin label.
 * The pin icon is used in both cases.
 */
@Composable
fun pinAction(isPinned: Boolean, uiEvent: ThreadsUiEvent) =
    ThreadsAction(
        titleRes = if (isPinned) R.string.threads_unpin else R.string.threads_pin,
        iconRes = R.drawable.ic_pin_fill_24,
        uiEvent = uiEvent,
        color = TalsalorTheme.fgDefault
    )
