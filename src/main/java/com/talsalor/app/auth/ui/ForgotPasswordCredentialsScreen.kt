/*
 * A password-reset form that accepts an email or phone number, checks it through the shared
 * authentication view model and asks that model to send a reset. The typed text and the error flag
 * live in local remembered state. The choice between form and confirmation comes from the model's
 * uiState flow. On submit the text is tried as an email first, then as a phone number, and the
 * field is flagged only when neither check passes. Once the model reports Success, the form is
 * replaced by a message built from the same typed text.
 */
package com.talsalor.app.auth.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.auth.model.business.CredentialsUiState
import com.talsalor.app.auth.model.business.forgotPasswordScreenInfo
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.ui.TalsalorScreen
import com.talsalor.app.theme.TalsalorTheme

/**
 * The email argument only prefills the field, and the back callback is shared by the form and the
 * confirmation view.
 */
@Composable
fun ForgotPasswordCredentialsScreen(
    email: String = "",
    onBackButtonClick: () -> Unit = {},
    // Scoped to the activity so the view model is shared with the other auth screens
    model: AuthenticationViewModel = hiltViewModel(LocalContext.current.findActivity()),
) {
    // Seeded from email on first composition only: remember has no key, so a later change to the
    // email argument leaves the typed text as it is.
    var credentialsText by remember {
        mutableStateOf(email)
    }
    // Starts false so an untouched field is not drawn in the error colours.
    var isError by remember {
        mutableStateOf(false)
    }
    val focusRequester = remember {
        FocusRequester()
    }
    // Until the flow emits, Initial is assumed, so the form is shown first.
    val uiState by model.uiState.collectAsState(initial = CredentialsUiState.Initial)

    // Only Success swaps in the confirmation, and every other state keeps the form on screen.
    if (uiState is CredentialsUiState.Success) {
        TalsalorScreen {
            // The message repeats the email check on credentialsText. Text that passes it selects
            // the email wording, and anything else, such as a submitted phone number, selects the
            // phone wording.
            Scaffold(
                modifier = Modifier.systemBarsPadding(),
                topBar = {
                    IconButton(onClick = onBackButtonClick) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                        )
                    }
                },
            ) { paddingValues ->
                Text(
                    modifier = Modifier.padding(paddingValues),
                    text = determineSuccessMessage(
                        model.isValidEmailAddress(credentialsText),
                        credentialsText,
                    ),
                )
            }
        }
    } else {
        CredentialsScreen(
            credentialsScreenInfo = forgotPasswordScreenInfo(),
            onBackButtonClick = onBackButtonClick,
            onSubmit = {
                if (model.isValidEmailAddress(credentialsText)) {
                    // Email is checked first, so text that would pass both checks is sent through
                    // the email path only.
                    model.resetPasswordViaEmail(credentialsText)
                } else if (model.isValidPhoneNumber(credentialsText)) {
                    // isError is recomputed after the request branch. Valid text clears any error,
                    // while text that fails both checks (for example "abc") sends nothing and
                    // turns the field red.
                    model.resetPasswordViaPhoneNumber(credentialsText)
                }

                isError = !model.isValidEmailAddress(credentialsText) && !model.isValidPhoneNumber(
                    credentialsText
                )
            },
            content = {
                OutlinedTextField(
                    modifier =
                        Modifier
                            .focusRequester(focusRequester)
                            .fillMaxWidth(),
                    value = credentialsText,
                    onValueChange = {
                        credentialsText = it
                        if (model.isValidEmailAddress(credentialsText) || model.isValidPhoneNumber(
                                credentialsText
                            )
                        ) {
                            // Typing can only clear the error, never set it, so the red state
                            // appears only after a failed submit. For example, a lone "a" typed
                            // into an empty field stays unflagged.
                            isError = false
                        }
                    },
                    label = {
                        Text(text = "Email or phone number")
                    },
                    supportingText = {
                        ForgotPasswordSupportingText(
                            isError,
                        )
                    },
                    isError = isError,
                    shape = MaterialTheme.shapes.small,
                    colors =
                        OutlinedTextFieldDefaults.colors(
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
                            unfocusedBorderColor = TalsalorTheme.borderDefault,
                        ),
                )
            },
        )
    }

    // Keyed on Unit, so focus is requested once when this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun determineSuccessMessage(
    isEmail: Boolean, contactMethod: String,
): String {
    // The typed contact value is passed as the format argument of whichever string resource the
    // flag selects.
    return if (isEmail) {
        stringResource(id = R.string.forgot_password_submitted_email, contactMethod)
    } else {
        stringResource(id = R.string.forgot_password_submitted_phone, contactMethod)
    }
}

@Composable
private fun ForgotPasswordSupportingText(isError: Boolean) {
    // When there is no error nothing is emitted, so the supporting text slot stays empty rather
    // than showing a hint.
    if (isError) {
        Text(text = stringResource(id = R.string.forgot_password_error))
    }
}
