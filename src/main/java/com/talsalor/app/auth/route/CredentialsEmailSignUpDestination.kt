/*
 * Singleton destination supplying the navigation route string for email sign-up credentials.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object CredentialsEmailSignUpDestination : TalsalorDestination {
    override val route: String = "credentials_email_signup_route"
}
