/*
 * Owns the query itself and keeps it in rememberSaveable state. The caller can only observe the
 * query through onQueryChange; it can never set or reset it. The column sits below the status bar
 * and stacks the field, with its back and clear icons, above the caller's content. Typing and
 * clearing both update local state first and then report the same string outward.
 */
package com.talsalor.app.shared

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.talsalor.app.shared.defaults.transparentTextFieldColors

/**
 * A search screen: the query field, with back and clear buttons, above the caller's content. Every
 * change of the query, clearing included, is passed to onQueryChange.
 */
@Composable
fun TalsalorSearchBar(
    onCloseClick: () -> Unit,
    onQueryChange: (String) -> Unit,
    @StringRes queryPlaceholder: Int,
    content: @Composable () -> Unit,
) {
    // Starts empty. Being saveable, the text survives recreation, but onQueryChange is not sent
    // again on restore. The caller's last received value is the only copy it has.
    var query by rememberSaveable { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        TextField(
            value = query,
            onValueChange = {
                query = it
                onQueryChange(it)
            },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { Text(stringResource(queryPlaceholder)) },
            leadingIcon = { IconButton(onClick = onCloseClick, content = backIconLambda) },
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // Present only while the query is non-empty. It sets the local state to "" and
                    // reports "", so the caller sees the same value as when the user deletes every
                    // character.
                    IconButton(
                        onClick = {
                            query = ""
                            onQueryChange("")
                        },
                        content = clearIconLambda,
                    )
                }
            },
            colors = transparentTextFieldColors(),
        )
        content()
    }
}
