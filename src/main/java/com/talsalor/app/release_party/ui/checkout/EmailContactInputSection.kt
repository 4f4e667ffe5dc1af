/*
 * Shows a stateless email entry block: a label, a single-line text field and an instruction line,
 * stacked with 8 dp gaps. The caller holds the field's value and receives each edit through
 * onEmailChange. It must pass the new TextFieldValue back in, or typing will not show. Error
 * styling is also decided outside and passed in as isError.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.theme.shapes
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

@Composable
fun EmailContactInputSection(
    modifier: Modifier = Modifier,
    email: TextFieldValue,
    onEmailChange: (TextFieldValue) -> Unit,
    isError: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = stringResource(id = R.string.release_party_contact),
            style = typography.labelMedium,
            color = TalsalorTheme.fgMuted
        )

        // All four container and indicator colors use one background token, so the underline
        // blends into the fill whether focused or not. The error colors are not overridden, so
        // isError shows the default error colors.
        TextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = typography.bodySmall.copy(color = TalsalorTheme.fgDefault),
            label = {  },
            trailingIcon = {  },
            isError = isError,
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = TalsalorTheme.bgSubtle,
                unfocusedContainerColor = TalsalorTheme.bgSubtle,
                focusedIndicatorColor = TalsalorTheme.bgSubtle,
                unfocusedIndicatorColor = TalsalorTheme.bgSubtle,
            ),
            shape = shapes.medium,
        )

        Text(
            text = stringResource(id = R.string.release_party_access_purchase_instruction),
            style = typography.bodySmall,
            color = TalsalorTheme.fgSubtle
        )
    }
}
