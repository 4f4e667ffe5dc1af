/*
 * Stores the verified SMS code in the phone sign-up credentials, then resets the UI state to
 * Initial and moves navigation to the create-password step.
 */
package com.talsalor.app.auth.viewmodel

import com.talsalor.app.auth.model.business.AuthenticationNavigationState
import com.talsalor.app.auth.model.business.CredentialsUiState
import com.talsalor.app.auth.model.business.SignUpCredentials
import kotlinx.coroutines.flow.update

/**
 * An extracted lambda for updating the state flows and the confirmation code inside SignUpCredentials.Phone.
 */
internal class VerifySmsCodeUpdate(
    private val credentials: SignUpCredentials.Phone,
    private val verificationCode: String,
    private val viewModel: AuthenticationViewModel
) {
    operator fun invoke() {
        // Mutates the passed-in credentials object in place, so any other holder of that same
        // object sees the code.
        credentials.confirmationCode = verificationCode

        viewModel._uiState.update {
            CredentialsUiState.Initial
        }

        viewModel._authenticationNavigationState.update {
            AuthenticationNavigationState.CreatePassword
        }
    }
}
