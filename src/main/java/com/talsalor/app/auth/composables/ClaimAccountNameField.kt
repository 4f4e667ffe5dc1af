/*
 * Renders the account-name input for claiming an account. The caller owns the text, the error
 * flag, focus and the Done action. This composable only maps them onto an outlined single-line
 * field with themed colours. The text below the field always shows: the support hint normally, and
 * the error message while `isError` is true.
 */
package com.talsalor.app.auth.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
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
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

/**
 * A controlled account-name field: `onDone` runs on the keyboard's Done action; the hint turns
 * into the error text while `isError` is set.
 */
@Composable
fun ClaimAccountNameField(
  text: String,
  isError: Boolean,
  onValueChange: (String) -> Unit,
  focusRequester: FocusRequester,
  onDone: KeyboardActionScope.() -> Unit,
) {
  // Every edit goes to `onValueChange`, and the field displays only the `text` the caller passes
  // back. The Done key calls `onDone`. The supporting text switches between hint and error on
  // `isError`. Error, focused and unfocused states each get their own label, border and supporting
  // colours from `TalsalorTheme`. The `focusRequester` is attached so the caller can move focus
  // here.
  OutlinedTextField(
    value = text, onValueChange = { onValueChange(it) }, isError = isError, singleLine = true,
    label = { Text(stringResource(R.string.credentials_claim_account_name_label)) },
    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions = KeyboardActions(onDone = onDone),
    supportingText = {
      Text(
        stringResource(
          if (isError) R.string.credentials_error_account_name else R.string.credentials_account_name_support
        )
      )
    },
    shape = MaterialTheme.shapes.small,
    colors = OutlinedTextFieldDefaults.colors(
      errorLabelColor = TalsalorTheme.fgDanger,
      errorBorderColor = TalsalorTheme.borderDangerEmphasis,
      errorSupportingTextColor = TalsalorTheme.fgDanger,
      focusedLabelColor = TalsalorTheme.fgAccent,
      focusedBorderColor = TalsalorTheme.borderAccentEmphasis,
      focusedSupportingTextColor = TalsalorTheme.fgMuted,
      unfocusedSupportingTextColor = TalsalorTheme.fgMuted,
      unfocusedLabelColor = TalsalorTheme.fgMuted,
      unfocusedBorderColor = TalsalorTheme.borderDefault
    ),
    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester)
  )
}
