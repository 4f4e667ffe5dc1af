/*
 * Renders a phone-and-password login form inside CredentialsScreen and checks both inputs through
 * the activity-scoped AuthenticationViewModel before asking it to log in. Phone text, password
 * text and the two error flags are remembered local state. The country list and the selected
 * country are delegated to view model properties. Errors are raised on submit or keyboard done,
 * and each one clears as soon as typing makes its field valid. Focus moves to the phone field
 * once, after the first composition.
 */
package com.talsalor.app.auth.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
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
import com.talsalor.app.auth.composables.PasswordTextField
import com.talsalor.app.auth.composables.PhoneNumberField
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.loginWithPhoneInfo
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.ext.buildColoredText
import com.talsalor.app.ext.findActivity
import com.talsalor.app.theme.TalsalorTheme

/**
 * phoneNumber and password only seed the remembered text, because remember has no keys; passing
 * new values later does not reset the fields.
 */
@Composable
fun PhoneNumberLoginCredentialsScreen(
    phoneNumber: String = "",
    password: String = "",
    onBackClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onNavigate: (AuthenticationNavigationState) -> Unit = {}
) {
    // Scoped to the hosting activity so the auth flow screens share one view model
    val viewModel: AuthenticationViewModel =
        hiltViewModel(LocalContext.current.findActivity())
    var phoneNumberText by remember { mutableStateOf(phoneNumber) }
    // Delegated to the view model's property, so reads and writes go to that shared object rather
    // than to state held by this composable.
    var countryCodeList by viewModel.countryCodeList
    var passwordText by remember { mutableStateOf(password) }

    // Selecting a country writes back through this delegate, so the choice lives in the
    // activity-scoped view model instead of in this screen.
    var selectedCountry by viewModel.deviceCountry
    // Recomputed from selectedCountry on each composition, so the field shows the current
    // country's display text.
    var countryCode = selectedCountry.displayText

    val focusRequester = remember { FocusRequester() }
    // Both flags start false, so no error shows until the first submit or done.
    var showPhoneNumberValidationError by remember { mutableStateOf(false) }
    var showPasswordValidationError by remember { mutableStateOf(false) }

    CredentialsScreen(
        credentialsScreenInfo = loginWithPhoneInfo(),
        onBackButtonClick = onBackClick,
        onSubmit = {
            showPhoneNumberValidationError = !viewModel.isValidCompletePhoneNumber(
                selectedCountry.callingCode,
                phoneNumberText
            )
            showPasswordValidationError = !viewModel.isValidPassword(passwordText)

            if (viewModel.isValidCompletePhoneNumber(
                    selectedCountry.callingCode,
                    phoneNumberText
                ) && viewModel.isValidPassword(passwordText)
            ) {
                // Both flags are set before this check so that both errors appear at once. For
                // example, a valid number with an invalid password sets the phone flag to false
                // and the password flag to true, and login is skipped.
                viewModel.login(selectedCountry.callingCode, phoneNumberText, passwordText)
            }
        },
        onNavigate = { state -> onNavigate(state) }
    ) {
        PhoneNumberField(
            countryCodeText = countryCode,
            phoneNumber = phoneNumberText,
            isInvalidInput = showPhoneNumberValidationError,
            onTextChange = {
                phoneNumberText = it
                if (viewModel.isValidCompletePhoneNumber(
                        selectedCountry.callingCode,
                        phoneNumberText
                    )
                ) {
                    // Typing only clears the error and never raises it, so a partly entered number
                    // is not flagged mid-entry.
                    showPhoneNumberValidationError = false
                }
            },
            onCountryCodeChange = { countryInfo ->
                selectedCountry = countryInfo
                countryCode = countryInfo.displayText
            },
            requester = focusRequester,
            countries = countryCodeList
        )

        PasswordTextField(
            text = passwordText,
            error = showPasswordValidationError,
            onValueChange = {
                passwordText = it
                if (viewModel.isValidPassword(passwordText)) {
                    // Like the phone field, a valid password clears the error, but an invalid one
                    // leaves the flag unchanged until the next submit.
                    showPasswordValidationError = false
                }
            },
            onDone = {
                showPhoneNumberValidationError = !viewModel.isValidCompletePhoneNumber(
                    selectedCountry.callingCode,
                    phoneNumberText
                )
                showPasswordValidationError = !viewModel.isValidPassword(passwordText)

                if (viewModel.isValidCompletePhoneNumber(
                        selectedCountry.callingCode,
                        phoneNumberText
                    ) && viewModel.isValidPassword(passwordText)
                ) {
                    // Repeats the onSubmit checks and login, so keyboard done behaves like the
                    // submit button; a change to one should be mirrored in the other.
                    viewModel.login(selectedCountry.callingCode, phoneNumberText, passwordText)
                }
            },
            supportingText = {
                val text = buildColoredText(
                    plainText = stringResource(R.string.credentials_forgot_plain),
                    plainColor = TalsalorTheme.fgSubtle
                )
                ClickableText(
                    text = text,
                    modifier = Modifier.padding(vertical = 4.dp),
                    onClick = {
                        onHelpClick()
                    },
                    style = MaterialTheme.typography.labelMedium
                )
            }
        )
    }

    // The Unit key makes this run once when the screen enters composition, after the requester has
    // been attached to PhoneNumberField.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
