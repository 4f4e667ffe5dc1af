/*
 * Shows a modal bottom sheet of actions for one thread post or comment and routes every button tap
 * through one local handler. Delete and block taps are held in local state and shown in a
 * confirmation dialog. Any other tap, or a confirmed one, is sent to the caller, then the sheet is
 * hidden, then a dismiss event is sent, in that order. PostsActions and CommentsActions turn each
 * allowed action into a button model, skip actions that do not apply to that kind of item, and can
 * place a muted moderator heading before some buttons.
 */
package com.talsalor.app.threads.ui.bottom_sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.shared.ui.TalsalorBottomSheet
import com.talsalor.app.station.ui.ConfirmDialog
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsAction
import com.talsalor.app.threads.model.business.ThreadsActionSheetInfo
import com.talsalor.app.threads.model.business.ThreadsAllowedAction
import com.talsalor.app.threads.model.business.ThreadsComment
import com.talsalor.app.threads.model.business.ThreadsConfirmationDialogInfo
import com.talsalor.app.threads.model.business.ThreadsPost
import com.talsalor.app.threads.model.business.blockUserAction
import com.talsalor.app.threads.model.business.copyTextAction
import com.talsalor.app.threads.model.business.deleteCommentAction
import com.talsalor.app.threads.model.business.deletePostAction
import com.talsalor.app.threads.model.business.editCommentAction
import com.talsalor.app.threads.model.business.editPostAction
import com.talsalor.app.threads.model.business.pinPostAction
import com.talsalor.app.threads.model.business.reportAction
import com.talsalor.app.threads.ui.composable.ThreadsActionButton
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ThreadsActionsBottomSheet(
    actionSheetInfo: ThreadsActionSheetInfo,
    onActionsUiEvent: (ThreadsUiEvent) -> Unit
) {
    // The sheet opens fully with no half-expanded stop; hide() suspends while it animates closed,
    // so it is only called inside a launched coroutine.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    val coroutineScope = rememberCoroutineScope()

    // A non-null value shows ConfirmDialog at the end of this function, and setting it back to
    // null removes the dialog; plain remember keeps it across recompositions only.
    var confirmationDialogInfo by remember {
        mutableStateOf<ThreadsConfirmationDialogInfo?>(null)
    }

    // Destructive actions ask for confirmation first; everything else is forwarded and the sheet is closed.
    val onActionUiEvent: (ThreadsUiEvent) -> Unit = remember(coroutineScope, onActionsUiEvent, sheetState) {
        { uiEvent: ThreadsUiEvent ->
            when (uiEvent) {
                is ThreadsUiEvent.ThreadsPostsUiEvent.DeletePostClick -> {
                    // The original event is kept as it is, so confirming replays exactly this
                    // delete, with the delete label on the confirm button.
                    confirmationDialogInfo = ThreadsConfirmationDialogInfo(
                        uiEvent = uiEvent,
                        positiveButtonTextRes = R.string.threads_delete
                    )
                }

                is ThreadsUiEvent.ThreadsCommentsUiEvent.DeleteCommentClick -> {
                    confirmationDialogInfo = ThreadsConfirmationDialogInfo(
                        uiEvent = uiEvent,
                        positiveButtonTextRes = R.string.threads_delete
                    )
                }

                is ThreadsUiEvent.ThreadsCommonUiEvents.BlockUserClick -> {
                    // Blocking also waits for confirmation; the dialog's confirm button uses the
                    // block label.
                    confirmationDialogInfo = ThreadsConfirmationDialogInfo(
                        uiEvent = uiEvent,
                        positiveButtonTextRes = R.string.threads_block
                    )
                }

                else -> {
                    // The caller sees the action before the sheet starts hiding, and the dismiss
                    // event is sent only after hide() has returned.
                    coroutineScope.launch {
                        onActionsUiEvent(uiEvent)
                        sheetState.hide()
                        onActionsUiEvent(ThreadsUiEvent.ThreadsCommonUiEvents.DismissActionsClick)
                    }
                }
            }
        }
    }

    // Dismissing the sheet directly sends a dismiss event through the same handler, so it reaches
    // the caller through the else branch.
    TalsalorBottomSheet(
        onDismissRequest = remember(key1 = onActionUiEvent) {
            { onActionUiEvent(ThreadsUiEvent.ThreadsCommonUiEvents.DismissActionsClick) }
        },
        containerColor = TalsalorTheme.bgDefault,
        sheetState = sheetState
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The builder is chosen by the sheet info's type, so post and comment sheets can offer
            // different sets of buttons for the same allowed actions.
            when (actionSheetInfo) {
                is ThreadsActionSheetInfo.PostActionSheetInfo -> {
                    PostsActions(
                        info = actionSheetInfo,
                        onAction = onActionUiEvent
                    )
                }

                is ThreadsActionSheetInfo.CommentActionSheetInfo -> {
                    CommentsActions(
                        info = actionSheetInfo,
                        onAction = onActionUiEvent
                    )
                }
            }
        }
    }

    confirmationDialogInfo?.run {
        // Inside run, title, positiveButtonTextRes and uiEvent come from the pending dialog info.
        // Cancelling only clears that state and forwards nothing. Confirming follows the same
        // forward, hide, dismiss sequence as non-destructive taps, and the lambda is remembered
        // again whenever a new dialog info arrives.
        ConfirmDialog(
            onDismiss = remember { { confirmationDialogInfo = null } },
            onConfirm = remember(coroutineScope, onActionsUiEvent, this, sheetState) {
                {
                    coroutineScope.launch {
                        onActionsUiEvent(uiEvent)
                        sheetState.hide()
                        onActionsUiEvent(ThreadsUiEvent.ThreadsCommonUiEvents.DismissActionsClick)
                    }
                }
            },
            title = stringResource(title),
            confirmText = stringResource(positiveButtonTextRes)
        )
    }
}

@Composable
private fun PostsActions(
    info: ThreadsActionSheetInfo.PostActionSheetInfo,
    onAction: (ThreadsUiEvent) -> Unit
) {
    val post = info.post

    // Buttons appear in the order of moderationActions, and each entry produces at most one
    // button.
    info.moderationActions.forEach { allowedAction ->
        when (allowedAction) {
            // On posts these actions map to null, so no button is drawn for them.
            ThreadsAllowedAction.COPY,
            ThreadsAllowedAction.REPORT,
            ThreadsAllowedAction.DEFAULT -> null

            ThreadsAllowedAction.PIN -> {
                // The moderator heading comes before the pin button only when info.isOwn is true.
                if (info.isOwn) {
                    ModerationActionsText()
                }
                pinPostAction(post.isPinned, post.uuid)
            }

            ThreadsAllowedAction.EDIT -> {
                editPostAction(post.uuid)
            }

            ThreadsAllowedAction.BLOCK -> {
                ModerationActionsText()
                // Blocking targets the author's account id, not the post uuid.
                blockUserAction(post.account.id)
            }

            ThreadsAllowedAction.DELETE_AS_OWN,
            ThreadsAllowedAction.DELETE_AS_ADMIN -> {
                deletePostAction(post.uuid)
            }
        }.let {
            if (it != null) {
                ThreadsActionButton(
                    action = it,
                    onUiEvent = onAction
                )
            }
        }
    }
}

@Composable
private fun CommentsActions(
    info: ThreadsActionSheetInfo.CommentActionSheetInfo,
    onAction: (ThreadsUiEvent) -> Unit
) {
    val comment = info.comment

    info.moderationActions.forEach { allowedAction ->
        when (allowedAction) {
            // Unlike posts, comments get copy and report buttons, but no pin button.
            ThreadsAllowedAction.PIN,
            ThreadsAllowedAction.DEFAULT -> null

            ThreadsAllowedAction.COPY -> {
                copyTextAction(comment.body)
            }

            ThreadsAllowedAction.EDIT -> {
                editCommentAction(comment.uuid)
            }

            ThreadsAllowedAction.BLOCK -> {
                ModerationActionsText()
                // As with posts, the block button follows a moderator heading and targets the
                // comment author's account.
                blockUserAction(info.comment.account.id)
            }

            ThreadsAllowedAction.DELETE_AS_ADMIN,
            ThreadsAllowedAction.DELETE_AS_OWN -> {
                // Both delete variants build the same action, which carries the parent comment's
                // uuid along with the comment's own uuid.
                deleteCommentAction(
                    uuid = comment.uuid,
                    parentUuid = comment.parentCommentUuid

                )
            }

            ThreadsAllowedAction.REPORT -> {
                // The report action is built from the author's account id, not from the comment
                // uuid.
                reportAction(comment.account.id)
            }
        }.let {
            if (it != null) {
                ThreadsActionButton(
                    action = it,
                    onUiEvent = onAction
                )
            }
        }
    }
}

@Composable
private fun ModerationActionsText() {
    // A small muted caption that marks the buttons after it as moderator actions.
    Text(
        text = stringResource(R.string.threads_moderator_actions),
        fontSize = 12.sp,
        color = TalsalorTheme.fgMuted
    )
}
