/*
 * Lays out the GIF search bar as one vertically centered row, with a back arrow button followed by
 * a search text field 40 dp tall. The header keeps no state of its own. It passes the caller's
 * TextFieldValue and the query-change and clear callbacks straight through to GifSearchTextField.
 */
package com.talsalor.app.gif.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.talsalor.app.R


@Composable
fun GifSearchHeader(
    textField: TextFieldValue,
    modifier: Modifier = Modifier,
    onSearchQueryChange: (TextFieldValue) -> Unit,
    onBackClick: () -> Unit,
    onClearClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBackClick) {
            // The content description gives screen readers a label for this button, which has only
            // an icon.
            Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "Go back")
        }
        // The caller's modifier applies only to the row, and the field gets its own fixed-height
        // modifier.
        GifSearchTextField(
            textFieldValue = textField,
            modifier = Modifier.height(40.dp),
            onSearchQueryChange = onSearchQueryChange,
            onClearClick = onClearClick
        )
    }
}
