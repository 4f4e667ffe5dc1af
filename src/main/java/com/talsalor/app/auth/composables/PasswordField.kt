/*
 * Password input built on OutlinedTextField whose text is owned by the caller, while the field
 * itself keeps only whether the password is shown. A trailing icon toggles that flag, which
 * switches both the icon and the visual transformation between masked and plain text. Colors for
 * the focused, unfocused, error and some disabled states come from TalsalorTheme.
 */
package com.talsalor.app.auth.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorTheme

/**
 * Defaults let callers omit everything but text: the label comes from string resources and the
 * FocusRequester is remembered per call site, so passing one lets the caller request focus on this
 * field.
 */
@Composable
fun PasswordTextField(
  text: String,
  error: Boolean = false,
  onValueChange: (String) -> Unit = {},
  label: String = stringResource(R.string.credentials_password_label),
  onDone: KeyboardActionScope.() -> Unit = {},
  focusRequester: FocusRequester = remember { FocusRequester() },
  supportingText: @Composable () -> Unit = {}
) {
  var isfocused by remember { mutableStateOf(false) }
  // Starts false so the password is masked; remembered state survives recomposition but resets
  // when the field leaves composition.
  var passwordVisible by remember { mutableStateOf(false) }

  // The field shows only the text argument, so typing changes nothing on screen unless
  // onValueChange updates the caller's state; the keyboard uses the password type, and Done runs
  // onDone.
  OutlinedTextField(
    value = text, onValueChange = { onValueChange(it) }, isError = error, singleLine = true, label = { Text(label) },
    keyboardActions = KeyboardActions(onDone = onDone),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    trailingIcon = {
      IconButton(onClick = { passwordVisible = !passwordVisible }) {
        // ic_visibility shows while the text is plain and ic_visibility_off while masked; the same
        // description string serves both states.
        Icon(
          painterResource(if (passwordVisible) R.drawable.ic_visibility else R.drawable.ic_visibility_off),
          stringResource(R.string.credentials_password_visibility_desc)
        )
      }
    }, visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
    shape = MaterialTheme.shapes.small,
    colors = OutlinedTextFieldDefaults.colors(
      errorTrailingIconColor = TalsalorTheme.fgDefault,
      errorLabelColor = TalsalorTheme.fgDanger,
      errorBorderColor = TalsalorTheme.borderDangerEmphasis,
      errorSupportingTextColor = TalsalorTheme.fgDanger,
      disabledTrailingIconColor = TalsalorTheme.fgDefault,
      focusedTrailingIconColor = TalsalorTheme.fgDefault,
      focusedLabelColor = TalsalorTheme.fgAccent,
      focusedBorderColor = TalsalorTheme.borderAccentEmphasis,
      focusedSupportingTextColor = TalsalorTheme.fgMuted,
      unfocusedSupportingTextColor = TalsalorTheme.fgMuted,
      unfocusedTrailingIconColor = TalsalorTheme.fgMuted,
      unfocusedLabelColor = TalsalorTheme.fgMuted,
      unfocusedPlaceholderColor = TalsalorTheme.fgSubtle,
      unfocusedBorderColor = TalsalorTheme.borderDefault
    ), supportingText = supportingText,
    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).onFocusChanged { isfocused = it.hasFocus }
  )
}
