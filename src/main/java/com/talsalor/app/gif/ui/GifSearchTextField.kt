/*
 * Renders a single-line GIF search box on top of ShortTextField, with a search icon in front and a
 * clear button at the end. The caller owns the text state: each edit goes out through
 * onSearchQueryChange, and the field shows only what comes back in textFieldValue.
 */
package com.talsalor.app.gif.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.talsalor.app.chat.ui.ShortTextField
import com.talsalor.app.theme.TalsalorTheme

/**
 * onClearClick defaults to doing nothing, so the clear button has no effect unless the caller
 * passes a handler that resets textFieldValue.
 */
@Composable
fun GifSearchTextField(
    textFieldValue: TextFieldValue,
    modifier: Modifier = Modifier,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onClearClick: () -> Unit = {},
) {
    // The caller's modifier is applied first, then the field is forced to fill the parent's width
    // at a fixed 40.dp height.
    ShortTextField(
        value = textFieldValue,
        onValueChange = onSearchQueryChange,
        style = MaterialTheme.typography.bodyMedium.copy(color = TalsalorTheme.fgDefault),
        singleLine = true,
        placeholder = { Text(text = "Search GIFs") },
        leadingIcon = {
            Icon(
                imageVector = Icons.Outlined.Search,
                contentDescription = null,
            )
        },
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        // Clear button is only shown while there is a query
        trailingIcon = {
            if (textFieldValue.text.isNotEmpty()) {
                // The emptiness check reads the caller-supplied value, so the button appears only
                // after the caller has stored non-empty text.
                IconButton(onClick = onClearClick) {
                    Icon(
                        imageVector = Icons.Outlined.Clear,
                        contentDescription = "cleat search query",
                    )
                }
            }
        }
    )
}
