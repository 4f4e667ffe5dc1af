/*
 * Shows an email and password form that either logs in or signs up, depending on the credentials
 * type in the given screen info. EmailCredentialsScreen keeps the field text and error flags in
 * remembered state. The screen's submit action and the keyboard's done action both validate the
 * fields through the activity-scoped view model. Valid input then goes to loginOrSignup, which
 * calls login or an email availability check. Error flags are raised only on submit and are
 * cleared as soon as typing makes a field valid.
 */
package com.talsalor.app.auth.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.talsalor.app.R
import com.talsalor.app.auth.composables.EmailTextField
import com.talsalor.app.auth.composables.PasswordTextField
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.CredentialsScreenInfo
import com.talsalor.app.auth.model.business.CredentialsType
import com.talsalor.app.auth.model.business.loginWithEmailInfo
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.ext.buildColoredText
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.ui.AppPreviews
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun EmailCredentialsScreen(
    email: String = "",
    password: String = "",
    credentialsScreenInfo: CredentialsScreenInfo,
    onHelpClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onNavigate: (AuthenticationNavigationState) -> Unit = {}
) {
    val context = LocalContext.current
    // Passing the activity as owner scopes the view model to the activity rather than to this
    // composable, so it outlives this screen and is the same instance any call with that owner
    // gets.
    val viewModel: AuthenticationViewModel = hiltViewModel(context.findActivity())
    // The email and password parameters only seed the state on first composition, because remember
    // has no keys, so later argument changes are ignored.
    var emailText by remember { mutableStateOf(email) }
    var passwordText by remember { mutableStateOf(password) }
    val emailFocusRequester = remember { FocusRequester() }
    // Both flags start false, so an empty form shows no errors until the first submit attempt.
    var showEmailValidationError by remember { mutableStateOf(false) }
    var showPasswordValidationError by remember { mutableStateOf(false) }

    // The lambda is rebuilt only when the view model or the screen info changes. It still sees the
    // latest text because it reads emailText and passwordText through the state delegates when it
    // runs.
    val onSubmit = remember(viewModel, credentialsScreenInfo) {
        {
            // Both flags are set before the combined check, so a bad email and a bad password are
            // both marked in one attempt instead of one at a time.
            showEmailValidationError = !viewModel.isValidEmailAddress(emailText)
            showPasswordValidationError = !viewModel.isValidPassword(passwordText)

            // Validation runs again here rather than reading the flags just set, and login or
            // signup starts only when both fields pass.
            if (viewModel.isValidEmailAddress(emailText) && viewModel.isValidPassword(passwordText)) {
                loginOrSignup(credentialsScreenInfo, viewModel, emailText, passwordText)
            }
        }
    }

    CredentialsScreen(
        credentialsScreenInfo = credentialsScreenInfo,
        onBackButtonClick = onBackClick,
        onSubmit = onSubmit,
        onNavigate = onNavigate,
        content = {
            val onEmailChange = remember(viewModel) {
                { value: String ->
                    emailText = value
                    // Typing only ever clears the error and never raises it, so an error can
                    // appear only after a submit attempt.
                    if (viewModel.isValidEmailAddress(emailText)) {
                        showEmailValidationError = false
                    }
                }
            }
            EmailTextField(
                email = emailText,
                onEmailChange = onEmailChange,
                isError = showEmailValidationError,
                focusRequester = emailFocusRequester
            )
            val onPasswordChange = remember(viewModel) {
                { value: String ->
                    passwordText = value
                    if (viewModel.isValidPassword(passwordText)) {
                        showPasswordValidationError = false
                    }
                }
            }
            val onKeyboardAction = remember(viewModel, credentialsScreenInfo) {
                { _: KeyboardActionScope ->
                    showEmailValidationError = !viewModel.isValidEmailAddress(emailText)
                    showPasswordValidationError = !viewModel.isValidPassword(passwordText)

                    // This follows the same rule as onSubmit, so pressing done on the keyboard
                    // behaves the same as the screen's submit action.
                    if (viewModel.isValidEmailAddress(emailText) && viewModel.isValidPassword(
                            passwordText
                        )
                    ) {
                        loginOrSignup(credentialsScreenInfo, viewModel, emailText, passwordText)
                    }
                }
            }
            PasswordTextField(
                text = passwordText,
                onValueChange = onPasswordChange,
                error = showPasswordValidationError,
                onDone = onKeyboardAction,
                supportingText = {
                    EmailCredentialSupportingText(
                        credentialsType = credentialsScreenInfo.credentialsType,
                        onHelpClick = onHelpClick,
                        showPasswordValidationError = showPasswordValidationError
                    )
                }
            )
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) runs once when the content enters composition, which moves
                // focus to the email field when the screen opens.
                emailFocusRequester.requestFocus()
            }
        }
    )
}

private fun loginOrSignup(
    credentialsScreenInfo: CredentialsScreenInfo,
    viewModel: AuthenticationViewModel,
    email: String,
    password: String
) {
    // Any other credentials type makes no call, so submitting on such a screen does nothing.
    when (credentialsScreenInfo.credentialsType) {
        CredentialsType.LOGIN -> viewModel.login(email, password)
        // Signup does not create the account here. It passes both values to the availability
        // check.
        CredentialsType.SIGNUP -> viewModel.checkEmailAvailability(email, password)
        else -> {}
    }
}

@Composable
fun EmailCredentialSupportingText(
    credentialsType: CredentialsType,
    onHelpClick: () -> Unit,
    showPasswordValidationError: Boolean
) {
    // Types other than login and signup get no supporting text under the password field.
    when (credentialsType) {
        CredentialsType.LOGIN -> {
            // The text comes from one plain-colored string and the click ignores the character
            // offset, so a tap anywhere on it calls onHelpClick.
            ClickableText(
                text = buildColoredText(
                    plainText = stringResource(id = R.string.credentials_forgot_plain),
                    plainColor = TalsalorTheme.fgSubtle
                ),
                onClick = remember(onHelpClick) {
                    {
                        onHelpClick()
                    }
                },
                modifier = Modifier.padding(vertical = 4.dp),
                style = MaterialTheme.typography.labelMedium
            )
        }

        CredentialsType.SIGNUP -> {
            // On signup, the password hint is replaced by the error message while the password
            // error flag is set.
            val message = if (showPasswordValidationError) {
                R.string.credentials_error_password
            } else {
                R.string.credentials_password_support
            }
            Text(text = stringResource(id = message))
        }

        else -> {}
    }
}

@AppPreviews
@Composable
fun PreviewLoginScreen() {
    TalsalorMaterialTheme {
        EmailCredentialsScreen(
            credentialsScreenInfo = loginWithEmailInfo()
        )
    }
}

@AppPreviews
@Composable
fun PreviewLoginScreenEmail() {
    TalsalorMaterialTheme {
        EmailCredentialsScreen(
            credentialsScreenInfo = loginWithEmailInfo(),
            email = "user@example.com"
        )
    }
}

@AppPreviews
@Composable
fun PreviewLoginScreenValid() {
    TalsalorMaterialTheme {
        // Both fields are seeded so the form opens filled in. No errors show, because the flags
        // start false until a submit.
        EmailCredentialsScreen(
            credentialsScreenInfo = loginWithEmailInfo(),
            email = "user@example.com",
            password = "Abcd1234@"
        )
    }
}
