/*
 * Renders a bottom-sheet section for writing a new comment, replying to one, or editing one, with
 * a header row (dismiss, title, send), a length-capped text field and a GIF attach or detach
 * control. ThreadsCommentCreationSection keeps the draft text in local state, seeded from
 * info.body. It compares that text and the passed gif against info to decide whether anything
 * changed and whether sending is allowed. Every user action goes through one handler that
 * intercepts CancelClick: an edit with changes opens a discard dialog, and anything else emits
 * DismissCommentCreationClick with the current text. DismissButton and SendButton choose text
 * buttons for edits and icon buttons otherwise, coloured by the private helpers at the end.
 */
package com.talsalor.app.threads.ui.bottom_sheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.chat.ui.ChatTextFieldDefaults
import com.talsalor.app.chat.ui.ShortTextField
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.gif.ui.AddGifButton
import com.talsalor.app.gif.ui.GifAttachmentPreview
import com.talsalor.app.shared.ui.Default
import com.talsalor.app.station.ui.ConfirmDialog
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsCommentCreationSheetInfo
import com.talsalor.app.threads.model.business.ThreadsCommentCreationType
import com.talsalor.app.threads.ui.event.ThreadsUiEvent.ThreadsCommentCreationUiEvent

@Composable
fun ThreadsCommentCreationSection(
    info: ThreadsCommentCreationSheetInfo?,
    gif: Gif?,
    isLoading: Boolean,
    maxLength: Int = 5000,
    onCommentCreationUiEvent: (ThreadsCommentCreationUiEvent) -> Unit
) {
    // Nothing is drawn without info, and because this return precedes every remember call, the
    // draft state is only created once info is present.
    if (info == null) {
        return
    }

    // This remember has no key, so if info changes while the section stays composed, the draft
    // keeps its earlier text. The selection puts the cursor after the seeded body, so a body of
    // "hi" gives TextRange(2).
    var textState by remember {
        mutableStateOf(
            TextFieldValue(
                text = info.body,
                selection = TextRange(info.body.length)
            )
        )
    }
    val focusRequester = remember { FocusRequester() }

    // Gifs are compared by id. For an edit with body "hi" and gif id 5, leaving both alone gives
    // false, while detaching the gif compares null with 5 and gives true.
    val hasChanges = textState.text != info.body || gif?.id != info.gif?.id

    // Text of only spaces with no gif cannot be sent, but blank text with a gif can, provided
    // something changed and no request is running.
    val canSend = (textState.text.isNotBlank() || gif != null) && hasChanges && !isLoading

    var showDiscardDialog by remember { mutableStateOf(false) }

    // The when covers each creation type; for a reply, the account name is formatted into the
    // title string.
    val typeText = when (val type = info.type) {
        is ThreadsCommentCreationType.NewComment -> stringResource(R.string.threads_add_comment)
        is ThreadsCommentCreationType.EditComment -> stringResource(R.string.threads_edit_comment)
        is ThreadsCommentCreationType.ReplyToComment -> {
            stringResource(R.string.threads_reply_comment, type.accountName)
        }
    }

    // The Unit key runs this once per entry into composition, focusing the text field as soon as
    // the sheet appears.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // Cancelling an edit with unsaved changes asks for confirmation first.
    val handleUiEvent = remember(hasChanges, info, onCommentCreationUiEvent) {
        { uiEvent: ThreadsCommentCreationUiEvent ->
            if (uiEvent == ThreadsCommentCreationUiEvent.CancelClick) {
                // Only edits are guarded. New comments and replies dismiss at once, passing the
                // current draft text to the caller. textState is read when the lambda runs, so it
                // does not need to be a remember key.
                if (hasChanges && info.type is ThreadsCommentCreationType.EditComment) {
                    showDiscardDialog = true
                } else {
                    onCommentCreationUiEvent(
                        ThreadsCommentCreationUiEvent.DismissCommentCreationClick(textState.text)
                    )
                }
            } else {
                onCommentCreationUiEvent(uiEvent)
            }
        }
    }

    // Routed through handleUiEvent so that the dismiss button and system back share the
    // discard-confirmation check.
    val onCancel = remember(handleUiEvent) {
        { handleUiEvent(ThreadsCommentCreationUiEvent.CancelClick) }
    }
    // While this section is composed, system back is intercepted and goes through the same cancel
    // path as the dismiss button.
    BackHandler(onBack = onCancel)

    val onSend = remember(handleUiEvent, info) {
        {
            // A non-null commentUuid selects an edit submit; otherwise a create submit is sent
            // with parentCommentUuid. Both pass through handleUiEvent, which forwards them
            // unchanged because they are not CancelClick.
            if (info.commentUuid != null) {
                handleUiEvent(
                    ThreadsCommentCreationUiEvent.EditCommentSubmit(
                        text = textState.text,
                        commentUuid = info.commentUuid
                    )
                )
            } else {
                handleUiEvent(
                    ThreadsCommentCreationUiEvent.CreateCommentSubmit(
                        text = textState.text,
                        parentCommentUuid = info.parentCommentUuid
                    )
                )
            }
        }
    }

    // Clipping comes before the background so the fill takes the rounded top corners, and
    // imePadding keeps the content above the on-screen keyboard.
    Column(
        modifier = Modifier
            .clip(
                shape = RoundedCornerShape(
                    topStart = 28.dp,
                    topEnd = 28.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                )
            )
            .background(TalsalorTheme.bgDefault)
            .padding(16.dp)
            .imePadding()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            DismissButton(
                type = info.type,
                onClick = onCancel
            )

            // The two equal-weight spacers split the free width, placing the title midway between
            // the buttons.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = typeText,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )

            Spacer(modifier = Modifier.weight(1f))

            // While loading, a spinner replaces the send button, so no second submit can be
            // triggered.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
            } else {
                SendButton(
                    type = info.type,
                    enabled = canSend,
                    onClick = onSend
                )
            }
        }

        val style = MaterialTheme.typography.bodyMedium.copy(
            color = TalsalorTheme.fgDefault
        )

        // Input longer than maxLength is cut rather than rejected: pasting 5003 characters with
        // the default 5000 keeps the first 5000.
        val onValueChange = remember(maxLength) {
            { value: TextFieldValue ->
                textState = value.copy(text = value.text.take(maxLength))
            }
        }

        ShortTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = textState,
            style = style,
            colors = ChatTextFieldDefaults.transparentColors(),
            contentPaddingValueHorizontal = 16.dp,
            onValueChange = onValueChange
        )

        // Whether a gif is present decides between a preview with a detach action and an add
        // button. Both actions are forwarded unchanged by handleUiEvent.
        if (gif != null) {
            val onDetach = remember(handleUiEvent) {
                { handleUiEvent(ThreadsCommentCreationUiEvent.DetachCommentGifClick) }
            }
            GifAttachmentPreview(
                gifUrl = gif.previewUrl,
                onDetachClick = onDetach
            )
        } else {
            val onAttach = remember(handleUiEvent) {
                { handleUiEvent(ThreadsCommentCreationUiEvent.AttachCommentGifClick) }
            }
            AddGifButton(onClick = onAttach)
        }
    }

    if (showDiscardDialog) {
        // Dismissing the dialog only hides it, leaving the sheet and the draft as they were.
        val onDismissDialog = remember { { showDiscardDialog = false } }
        // Confirming emits the dismiss event with the current text. It does not reset
        // showDiscardDialog.
        val onConfirmDiscard = remember(handleUiEvent) {
            { handleUiEvent(ThreadsCommentCreationUiEvent.DismissCommentCreationClick(textState.text)) }
        }

        ConfirmDialog(
            title = stringResource(R.string.threads_discard_changes),
            confirmText = stringResource(R.string.threads_post_discard_confirm),
            dismissText = stringResource(R.string.threads_post_discard_cancel),
            onDismiss = onDismissDialog,
            onConfirm = onConfirmDiscard,
        )
    }
}

@Composable
fun DismissButton(
    type: ThreadsCommentCreationType,
    onClick: () -> Unit
) {
    // Edits get a labelled cancel text button; new comments and replies get a 30dp icon button
    // with a 20dp expand-more icon. Both call the same onClick.
    if (type is ThreadsCommentCreationType.EditComment) {
        TextButton(
            colors = dismissTextButtonColors(),
            onClick = onClick
        ) {
            Text(stringResource(R.string.threads_comment_edit_cancel))
        }
    } else {
        Default.IconButton(
            painter = painterResource(R.drawable.ic_expand_more_20),
            contentDescription = "Close",
            colors = dismissIconButtonColors(),
            size = 30.dp,
            iconSize = 20.dp,
            onClick = onClick
        )
    }
}

@Composable
fun SendButton(
    type: ThreadsCommentCreationType,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Mirrors DismissButton: a labelled save text button for edits, and an up-arrow icon button
    // otherwise. The enabled flag drives the disabled colours defined below.
    if (type is ThreadsCommentCreationType.EditComment) {
        TextButton(
            enabled = enabled,
            colors = sendTextButtonColors(),
            onClick = onClick
        ) {
            Text(stringResource(R.string.threads_comment_edit_save))
        }
    } else {
        Default.IconButton(
            enabled = enabled,
            painter = painterResource(R.drawable.ic_arrow_up_20),
            contentDescription = "Send",
            colors = sendIconButtonColors(),
            size = 30.dp,
            iconSize = 20.dp,
            onClick = onClick
        )
    }
}

/**
 * The dismiss icon button sits on the muted background colour, while the dismiss text button uses
 * a transparent container.
 */
@Composable
private fun dismissIconButtonColors(): IconButtonColors = IconButtonDefaults.iconButtonColors(
    containerColor = TalsalorTheme.bgMuted,
    contentColor = TalsalorTheme.fgDefault
)

@Composable
private fun dismissTextButtonColors(): ButtonColors = ButtonDefaults.textButtonColors(
    containerColor = Color.Transparent,
    contentColor = TalsalorTheme.fgDefault,
)

/**
 * Both send colour sets use the accent emphasis colour when enabled and the subtle background and
 * foreground colours when disabled.
 */
@Composable
private fun sendTextButtonColors(): ButtonColors = ButtonDefaults.textButtonColors(
    containerColor = TalsalorTheme.bgAccentEmphasis,
    contentColor = TalsalorTheme.fgOnEmphasis,
    disabledContainerColor = TalsalorTheme.bgSubtle,
    disabledContentColor = TalsalorTheme.fgSubtle
)

@Composable
private fun sendIconButtonColors(): IconButtonColors = IconButtonDefaults.iconButtonColors(
    containerColor = TalsalorTheme.bgAccentEmphasis,
    contentColor = TalsalorTheme.fgOnEmphasis,
    disabledContainerColor = TalsalorTheme.bgSubtle,
    disabledContentColor = TalsalorTheme.fgSubtle
)
