/*
 * A stateless field: it shows whatever query the caller passes and sends each edit to
 * onQueryChange. Text appears only once the caller feeds the new value back. Clearing goes through
 * onClear, and the field empties only when the caller then passes "".
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

/**
 * A full-width search field. The caller holds the query; the clear button shows once it is not
 * empty.
 */
@Composable
fun WideSearchBar(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChange: (String) -> Unit,
    onClear: () -> Unit,
) {
    // The muted container in both focus states and the transparent indicator lines give a flat
    // rounded pill with no underline. Only the cursor uses the accent colour.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier.fillMaxWidth(),
        singleLine = true,
        shape = shapes.extraLarge,
        leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = null) },
        trailingIcon = {
            if (query.isNotEmpty()) {
                // Like the search icon, this button has a null content description.
                IconButton(onClick = onClear) {
                    Icon(Icons.Rounded.Close, contentDescription = null)
                }
            }
        },
        colors = TextFieldDefaults.colors(
            focusedContainerColor = TalsalorTheme.bgMuted,
            unfocusedContainerColor = TalsalorTheme.bgMuted,
            cursorColor = TalsalorTheme.fgAccent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}
