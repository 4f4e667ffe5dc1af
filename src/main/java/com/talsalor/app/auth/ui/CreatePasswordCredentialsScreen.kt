/*
 * Asks a phone sign-up user to choose a password. The screen keeps the typed text and an error
 * flag in local state. On submit, it validates through the view model and hands only a valid
 * password to `createPassword`. `CredentialsScreen` supplies the layout, back button and
 * navigation callbacks. The field receives focus as soon as the screen appears.
 */
package com.talsalor.app.auth.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.auth.composables.PasswordTextField
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.createPasswordInfo
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.ext.findActivity

/**
 * The phone sign-up step after SMS verification: a valid password is handed to the shared view
 * model, which then moves on to claiming the account name.
 */
@Composable
fun CreatePasswordCredentialsScreen(
    onBack: () -> Unit = {},
    onStateChange: (AuthenticationNavigationState) -> Unit = {}
) {
    // Scoped to the hosting activity rather than the navigation entry. The password therefore
    // reaches the same view model that the other credential screens and `AuthenticationActivity`
    // use.
    val viewModel = hiltViewModel<AuthenticationViewModel>(
        LocalContext.current.findActivity()
    )
    // Held with `remember` only, so the typed password lives as long as this composition.
    var passwordText by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    var showValidationError by remember { mutableStateOf(false) }
    // Submitting an invalid password raises the error and stops there. A valid password clears the
    // error and calls `createPassword`. For example, submitting a rejected password shows the
    // error text, and nothing is sent.
    val onSubmit = {
        showValidationError = !viewModel.isValidPassword(passwordText)
        if (viewModel.isValidPassword(passwordText)) {
            viewModel.createPassword(passwordText)
        }
    }

    // `onSubmit` serves both the screen's submit control and the keyboard's Done key, so both
    // paths validate the same way.
    CredentialsScreen(
        credentialsScreenInfo = createPasswordInfo(),
        onBackButtonClick = onBack,
        onSubmit = onSubmit,
        onNavigate = onStateChange,
        content = {
            PasswordTextField(
                text = passwordText,
                error = showValidationError,
                onValueChange = {
                    passwordText = it
                    // Typing can only clear the error, never raise it.
                    if (viewModel.isValidPassword(passwordText)) {
                        // The error is cleared as soon as the text becomes valid, before any
                        // submit.
                        showValidationError = false
                    }
                },
                onDone = { onSubmit() },
                focusRequester = focusRequester,
                supportingText = {
                    Text(
                        text = stringResource(
                            if (showValidationError) R.string.credentials_error_password
                            else R.string.credentials_password_support
                        )
                    )
                }
            )
        }
    )
    // `LaunchedEffect(Unit)` runs once when the screen enters composition, after the field has
    // attached `focusRequester`, so the request has a target.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
