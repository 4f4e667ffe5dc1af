/*
 * Singleton destination supplying the navigation route string for phone sign-up credentials.
 */
package com.talsalor.app.auth.route

import com.talsalor.app.shared.ui.route.TalsalorDestination

object CredentialsPhoneSignUpDestination : TalsalorDestination {
    override val route: String = "credentials_phone_signup_route"
}
