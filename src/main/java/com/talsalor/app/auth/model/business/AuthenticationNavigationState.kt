/*
 * Closed set of authentication navigation states, each a data object singleton, so instances
 * compare by identity and a when over them can be exhaustive without an else branch.
 */
package com.talsalor.app.auth.model.business

sealed class AuthenticationNavigationState {
    data object Initial : AuthenticationNavigationState()
    data object VerifySMSCode : AuthenticationNavigationState()
    data object CreatePassword : AuthenticationNavigationState()
    data object ClaimAccountName : AuthenticationNavigationState()
    data object Complete: AuthenticationNavigationState()
}
