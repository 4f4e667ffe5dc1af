/*
 * Models the credentials request as a closed set of states, so a when over them is exhaustive;
 * only Error carries data, the DisplayError to show.
 */
package com.talsalor.app.auth.model.business

import com.talsalor.app.shared.model.DisplayError

sealed class CredentialsUiState {
    object Initial : CredentialsUiState()
    object Loading : CredentialsUiState()
    object Success : CredentialsUiState()
    data class Error(val displayError: DisplayError) : CredentialsUiState()
}
