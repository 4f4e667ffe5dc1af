/*
 * Shows the account-name step of the credentials flow. The typed name and an error flag live in
 * local Compose state and are rendered through CredentialsScreen and ClaimAccountNameField. Both
 * submit and keyboard done check the name with the activity-scoped view model and call signUp only
 * for a valid name. Navigation states are forwarded unchanged to onNavigate.
 */
package com.talsalor.app.auth.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.auth.composables.ClaimAccountNameField
import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.claimAccountNameInfo
import com.talsalor.app.auth.viewmodel.AuthenticationViewModel
import com.talsalor.app.ext.findActivity

@Composable
fun ClaimAccountNameCredentialsScreen(
    accountName: String = "",
    onBack: () -> Unit = {},
    onNavigate: (AuthenticationNavigationState) -> Unit = {}
) {
    // Scoped to the activity so every credentials screen shares one view model.
    val authenticationViewModel = hiltViewModel<AuthenticationViewModel>(
        LocalContext.current.findActivity()
    )
    // The accountName argument seeds this only on first composition; remember has no key, so a
    // later argument does not reset the text.
    var accountNameText by remember { mutableStateOf(accountName) }
    val focusRequester = remember { FocusRequester() }
    // This starts false and turns true only after a submit or done with an invalid name, so no
    // error shows during first typing.
    var showValidationError by remember { mutableStateOf(false) }

    CredentialsScreen(
        credentialsScreenInfo = claimAccountNameInfo(),
        onBackButtonClick = onBack,
        onSubmit = {
            if (authenticationViewModel.isValidAccountName(accountNameText)) {
                authenticationViewModel.signUp((accountNameText))
            }
            showValidationError =
                !authenticationViewModel.isValidAccountName(accountNameText)
        },
        onNavigate = { state -> onNavigate(state) },
        content = {
            ClaimAccountNameField(
                text = accountNameText,
                isError = showValidationError,
                onValueChange = {
                    accountNameText = it
                    if (authenticationViewModel.isValidAccountName(accountNameText)) {
                        // An edit clears a shown error once the text becomes valid, but an invalid
                        // edit never raises it.
                        showValidationError = false
                    }
                },
                focusRequester = focusRequester,
                onDone = {
                    if (authenticationViewModel.isValidAccountName(accountNameText)) {
                        authenticationViewModel.signUp(accountNameText)
                    }
                    showValidationError =
                        !authenticationViewModel.isValidAccountName(accountNameText)
                }
            )
        }
    )
    // Because it is keyed on Unit, this runs once when the screen enters composition, moving focus
    // into the name field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
