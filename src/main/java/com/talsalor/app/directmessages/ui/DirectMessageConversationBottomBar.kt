/*
 * Lays out the input row of a direct-message conversation, in which one ShortTextField takes the
 * row's free width. The caller owns the text and the focus requester, and every event goes back
 * through a callback. The row itself holds no state.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.talsalor.app.R

import com.talsalor.app.chat.ui.ShortTextField
import com.talsalor.app.theme.TalsalorTheme

/**
 * Text field and send button. The field reports its size and its line count; send is offered only
 * while there is text.
 */
@Composable
fun DirectMessageConversationBottomBar(
    textFieldFocusRequester: FocusRequester,
    textFieldValue: TextFieldValue,
    onTextFieldChange: (TextFieldValue) -> Unit,
    onTextFieldSizeChange: (IntSize) -> Unit,
    onScrollOffsetChange: (Int) -> Unit,
    onSendClick: (TextFieldValue) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(TalsalorTheme.bgDefault)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the field all the width left after padding. onSizeChanged passes each
        // new pixel size to onTextFieldSizeChange. onScrollOffsetChange receives the laid-out line
        // count rather than a pixel offset, so a three-line draft passes 3. Whitespace-only text
        // counts as empty and shows no send button. A click sends the whole TextFieldValue,
        // selection included.
        ShortTextField(
            modifier = Modifier
                .weight(1f)
                .focusRequester(textFieldFocusRequester)
                .onSizeChanged(onTextFieldSizeChange),
            value = textFieldValue,
            placeholder = { Text(stringResource(R.string.direct_messages_text_field_placeholder)) },
            contentPaddingValueHorizontal = 16.dp,
            onTextLayout = { onScrollOffsetChange(it.lineCount) },
            onValueChange = onTextFieldChange,
            trailingIcon = if (textFieldValue.text.isNotBlank()) {
                { SendButton(onClick = { onSendClick(textFieldValue) }) }
            } else null,
        )
    }
}
