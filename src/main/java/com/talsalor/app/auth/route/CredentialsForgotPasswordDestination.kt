/*
 * Singleton destination giving the forgot-password screen its navigation route string.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object CredentialsForgotPasswordDestination : TalsalorDestination {
    override val route: String = "forgot_password_route"
}
