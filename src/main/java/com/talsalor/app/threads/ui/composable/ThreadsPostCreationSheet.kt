/*
 * Renders a full-screen sheet for writing a new thread post or editing an existing one, with a
 * title field, a body field, an optional GIF attachment and a row holding the close and submit
 * controls. ThreadsPostCreationSheet keeps the typed title and body as local state seeded from
 * ThreadsPostEditInfo. It compares them and the GIF id against that info to decide whether
 * submitting is enabled and whether closing needs confirmation. Events from the actions row, the
 * back gesture and GifWidget pass through one handler, which turns a plain dismiss into either a
 * warning dialog or DismissPostCreationClick before forwarding to onEvent. The presence of a post
 * uuid selects between edit and create submit events and picks the submit label.
 */
package com.talsalor.app.threads.ui.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talsalor.app.R
import com.talsalor.app.chat.ui.ShortTextField
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.gif.ui.AddGifButton
import com.talsalor.app.gif.ui.GifAttachmentPreview
import com.talsalor.app.shared.composables.CloseButton
import com.talsalor.app.shared.composables.keyboardIsOpenAsState
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.defaults.transparentTextFieldColors
import com.talsalor.app.station.ui.ConfirmDialog
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.threads.model.business.ThreadsPostEditInfo
import com.talsalor.app.threads.ui.event.ThreadsUiEvent

@Composable
fun ThreadsPostCreationSheet(
    threadsPostEditInfo: ThreadsPostEditInfo,
    gif: Gif? = null,
    titleMaxLength: Int = 300,
    bodyMaxLength: Int = 10000,
    isLoading: Boolean,
    onEvent: (ThreadsUiEvent.ThreadsPostCreationUiEvent) -> Unit = {},
) {
    // The cursor starts at the end of the seeded title, so a title "Hello" gets TextRange(5).
    // Because remember has no keys, the fields are seeded only once, and a later
    // threadsPostEditInfo does not reset what was typed.
    var title by remember {
        mutableStateOf(
            TextFieldValue(threadsPostEditInfo.title, selection = TextRange(threadsPostEditInfo.title.length))
        )
    }
    // The body cursor uses the default TextFieldValue selection rather than the end of the text.
    var body by remember { mutableStateOf(TextFieldValue(threadsPostEditInfo.body)) }

    // Set only by handleUiEvent and cleared by the dialog's own dismiss callback.
    var isShowingWarningDialog by remember {
        mutableStateOf(false)
    }

    // The GIF is compared by id, and null against null counts as unchanged. Editing a post whose
    // only change is a newly attached GIF still yields true.
    val hasUnsavedChanges = title.text != threadsPostEditInfo.title || body.text != threadsPostEditInfo.body ||
            (gif?.id != threadsPostEditInfo.gif?.id)
    // A title of only spaces keeps submit disabled, and so does an edit that restores every
    // original value.
    val isEnabled = title.text.isNotBlank() && hasUnsavedChanges

    val focusRequester = remember { FocusRequester() }
    val isKeyboardOpen by keyboardIsOpenAsState()

    // Keyed on Unit, so focus moves to the title field once, when the sheet enters composition.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    // Dismissing with unsaved changes asks for confirmation first
    val handleUiEvent = remember(hasUnsavedChanges, onEvent) {
        { it: ThreadsUiEvent.ThreadsPostCreationUiEvent ->
            if (it is ThreadsUiEvent.ThreadsPostCreationUiEvent.DismissClick && hasUnsavedChanges) {
                // The remember keys rebuild this lambda whenever hasUnsavedChanges flips, so it
                // never acts on a stale flag.
                isShowingWarningDialog = true
            } else if (it is ThreadsUiEvent.ThreadsPostCreationUiEvent.DismissClick) {
                // With nothing to lose, the sheet closes right away, without the dialog.
                onEvent(ThreadsUiEvent.ThreadsPostCreationUiEvent.DismissPostCreationClick)
            } else {
                // Submits and GIF attach or detach clicks pass through unchanged.
                onEvent(it)
            }
        }
    }

    // The back handler and the close button share this callback, so both paths get the same
    // confirmation.
    val onDismiss = remember(handleUiEvent) {
        { handleUiEvent(ThreadsUiEvent.ThreadsPostCreationUiEvent.DismissClick) }
    }

    BackHandler(onBack = onDismiss)

    // A non-null postUuid means an existing post is being edited. Title and body are read when the
    // button is pressed, not when the lambda is built.
    val onSubmit = remember(threadsPostEditInfo, handleUiEvent) {
        {
            if (threadsPostEditInfo.postUuid != null) {
                handleUiEvent(
                    ThreadsUiEvent.ThreadsPostCreationUiEvent.EditPostSubmit(
                        title.text,
                        body.text,
                        threadsPostEditInfo.postUuid,
                    )
                )
            } else {
                handleUiEvent(
                    ThreadsUiEvent.ThreadsPostCreationUiEvent.CreatePostSubmit(
                        title.text,
                        body.text,
                    )
                )
            }
        }
    }

    // The sheet applies its 16dp bottom padding first and then the navigation bar padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = TalsalorTheme.bgDefault)
            .padding(bottom = 16.dp)
            .navigationBarsPadding(),
    ) {
        VerticalSpacerDp(24)
        ThreadsPostCreationActionsWidget(
            modifier = Modifier
                .padding(vertical = 32.dp)
                .padding(end = 16.dp),
            isEnabled = isEnabled,
            isLoading = isLoading,
            onSubmit = onSubmit,
            onClose = onDismiss,
            isEdit = threadsPostEditInfo.postUuid != null
        )

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // This field holds the focusRequester, which is why it receives the initial focus.
            ShortTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                value = title,
                style = TextStyle(
                    color = TalsalorTheme.fgDefault,
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Bold,
                ),
                placeholder = { Text(stringResource(R.string.threads_title)) },
                colors = transparentTextFieldColors(),
                options = KeyboardOptions(
                    imeAction = ImeAction.Done,
                ),
                onValueChange = remember(titleMaxLength) {
                    {
                        // Line separators become spaces before truncation, which keeps a pasted
                        // multi-line title on one line. With the default limit of 300, a pasted
                        // 310-character title keeps its first 300 characters.
                        title = it.copy(
                            text = it.text.replace(System.lineSeparator(), " ").take(titleMaxLength),
                        )
                    }
                },
            )

            // weight(1f) lets the body take the column's remaining height, pushing GifWidget to
            // the bottom. Unlike the title, the body keeps its line breaks and is only truncated
            // to bodyMaxLength.
            ShortTextField(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                value = body,
                style = TextStyle(
                    color = TalsalorTheme.fgDefault,
                    fontSize = 16.sp,
                ),
                placeholder = { Text(stringResource(R.string.threads_body)) },
                colors = transparentTextFieldColors(),
                onValueChange = remember(bodyMaxLength) { { body = it.copy(text = it.text.take(bodyMaxLength)) } },
            )

            // GIF clicks go through handleUiEvent like every other event.
            GifWidget(
                gif = gif,
                onEvent = handleUiEvent
            )
        }
        // The extra navigation-bar-height spacer is added only while the keyboard is closed.
        if (!isKeyboardOpen) {
            Spacer(modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }

    if (isShowingWarningDialog) {
        // Confirming sends DismissPostCreationClick straight to onEvent, bypassing handleUiEvent.
        // Cancelling only hides the dialog.
        ConfirmDialog(
            onDismiss = { isShowingWarningDialog = false },
            title = stringResource(R.string.threads_post_discard_title),
            confirmText = stringResource(R.string.threads_post_discard_confirm),
            dismissText = stringResource(R.string.threads_post_discard_cancel),
            onConfirm = {
                onEvent(ThreadsUiEvent.ThreadsPostCreationUiEvent.DismissPostCreationClick)
            },
        )
    }
}

/**
 * Shows an add button when no GIF is attached and a preview with a detach action otherwise. Both
 * use imePadding to stay above the keyboard.
 */
@Composable
private fun GifWidget(
    gif: Gif?,
    onEvent: (ThreadsUiEvent.ThreadsPostCreationUiEvent) -> Unit,
) {
    when (gif) {
        null -> {
            AddGifButton(
                modifier = Modifier.imePadding(),
                onClick = { onEvent(ThreadsUiEvent.ThreadsPostCreationUiEvent.AttachPostGifClick) },
            )
        }
        else -> {
            GifAttachmentPreview(
                modifier = Modifier.imePadding(),
                gifUrl = gif.previewUrl,
                onDetachClick = { onEvent(ThreadsUiEvent.ThreadsPostCreationUiEvent.DetachPostGifClick) },
            )
        }
    }
}

/**
 * The close button sits at the start, and a weighted spacer pushes the submit control to the end
 * of the row.
 */
@Composable
private fun ThreadsPostCreationActionsWidget(
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    isLoading: Boolean,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
    isEdit: Boolean,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CloseButton(onClick = onClose)
        Spacer(
            modifier = Modifier.weight(1f)
        )

        when {
            // While loading, the spinner takes the submit button's place, so the button can't be
            // pressed again until isLoading clears.
            isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = TalsalorTheme.fgAccent,
                )
            }

            else -> {
                TextButton(
                    onClick = onSubmit,
                    enabled = isEnabled,
                    colors = ButtonDefaults.buttonColors(containerColor = TalsalorTheme.fgAccent),
                ) {
                    // isEdit picks the save-edit label or the post label.
                    Text(
                        text = stringResource(id = if (isEdit) R.string.threads_post_edit_save else R.string.threads_post)
                    )
                }
            }
        }
    }
}
