/*
 * Renders the email input of the credentials screens as a controlled outlined field. The caller
 * supplies the text, the error flag and a focus requester. The email keyboard opens with a Next
 * action.
 */
package com.talsalor.app.auth.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

/**
 * A controlled email field: the text changes only through `onEmailChange`; the error text shows
 * while `isError` is set.
 */
@Composable
fun EmailTextField(
  email: String,
  onEmailChange: (String) -> Unit,
  isError: Boolean = false,
  focusRequester: FocusRequester,
) {
  // Unlike the account-name field, nothing appears below this field until `isError` is true, and
  // then the email error message shows. Because no keyboard actions are supplied, Next keeps the
  // field's default IME behaviour. Edits reach the caller through `onEmailChange`, and the shown
  // value is always the `email` passed in.
  OutlinedTextField(
    value = email, onValueChange = { onEmailChange(it) }, isError = isError, singleLine = true,
    label = { Text(stringResource(R.string.credentials_email_label)) },
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
    supportingText = { if (isError) Text(stringResource(R.string.credentials_error_email)) },
    shape = MaterialTheme.shapes.small,
    colors = OutlinedTextFieldDefaults.colors(
      errorLabelColor = TalsalorTheme.fgDanger,
      errorBorderColor = TalsalorTheme.borderDangerEmphasis,
      errorSupportingTextColor = TalsalorTheme.fgDanger,
      focusedLabelColor = TalsalorTheme.fgAccent,
      focusedBorderColor = TalsalorTheme.borderAccentEmphasis,
      unfocusedLabelColor = TalsalorTheme.fgMuted,
      unfocusedBorderColor = TalsalorTheme.borderDefault
    ),
    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester)
  )
}
